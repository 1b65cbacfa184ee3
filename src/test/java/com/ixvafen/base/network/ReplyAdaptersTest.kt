/*
 * Checks the Moshi adapters behind the app's reply models by reflection, with no backend. It finds
 * every model that has a generated JsonAdapter class in the listed packages. For each one it
 * builds JSON from the @Json names of the primary constructor, with a different value per field,
 * and sends it through the model's adapter and back. A field read or written under the wrong name
 * then shows up as a changed or missing key. The other tests pin down defaults for absent keys and
 * nulls, and two single models.
 */
package com.ixvafen.base.network

import com.ixvafen.base.model.AppVersionInfo
import com.ixvafen.base.model.HistoryMessageItemModel
import com.ixvafen.base.model.LoginResponse
import com.ixvafen.safetrain.bean.CourseInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** The replies' models as the app reads them: NetWorkConfig.moshi finds each model's adapter by name. */
class ReplyAdaptersTest {
    private val moshi = NetWorkConfig.moshi
    /**
     * Moshi's untyped map adapter reads every JSON number as a Double, so an Int sample such as
     * 103 is compared only after normalized has turned it into 103.0, the form it comes back in.
     */
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    /** Every model with its own adapter, found in the packages that hold them. */
    private val models: List<Class<*>> = listOf("com/ixvafen/base/model", "com/ixvafen/base/network",
        "com/ixvafen/safetrain/bean", "com/ixvafen/safetrain/bean/keep", "com/ixvafen/base/func/face",
        "com/ixvafen/smartschool/bean").flatMap { dir ->
        javaClass.classLoader!!.getResources(dir).toList().flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("JsonAdapter.class") && !it.contains('$') && it != "MoshiArrayListJsonAdapter.class" }
            .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix("JsonAdapter.class")) }
    }

    private fun primary(c: Class<*>): Constructor<*> = c.declaredConstructors
        .filter { k -> k.parameterTypes.none { it.name == "kotlin.jvm.internal.DefaultConstructorMarker" } }
        .maxByOrNull { it.parameterCount }!!

    /**
     * A generic model is asked for with String as its type argument. A field of the type variable
     * then gets a string sample, because a non-Class type falls into the first case of sample.
     */
    private fun adapterOf(c: Class<*>): JsonAdapter<Any> =
        if (c.typeParameters.isEmpty()) moshi.adapter<Any>(c as Type)
        else moshi.adapter(Types.newParameterizedType(c, String::class.java))

    /** A JSON value, distinct per field, that the field's declared type reads. */
    private fun sample(type: Type, i: Int, depth: Int): Any? {
        val raw = (type as? ParameterizedType)?.rawType ?: type
        return when {
            raw == String::class.java || raw == Any::class.java || raw !is Class<*> -> "v$i"
            // Values depend on the parameter index i, so two fields swapped between names read
            // back as different. For example, field 3 gets 103 as an Int, 1003 as a Long, 3.5 as a
            // decimal and false as a Boolean.
            raw == Int::class.javaPrimitiveType || raw == Integer::class.java -> 100 + i
            raw == Long::class.javaPrimitiveType || raw == java.lang.Long::class.java -> 1000L + i
            raw == Double::class.javaPrimitiveType || raw == java.lang.Double::class.java ||
                raw == Float::class.javaPrimitiveType || raw == java.lang.Float::class.java -> i + 0.5
            raw == Boolean::class.javaPrimitiveType || raw == java.lang.Boolean::class.java -> i % 2 == 0
            Collection::class.java.isAssignableFrom(raw) -> emptyList<Any>()
            Map::class.java.isAssignableFrom(raw) -> emptyMap<String, Any>()
            // Past depth 2, nested models get null, which stops the recursion through models that
            // contain themselves.
            depth > 2 -> null
            else -> fields(raw, depth + 1)
        }
    }

    /** Every field of c under its @Json name, each with its own value. */
    private fun fields(c: Class<*>, depth: Int = 0): Map<String, Any?> {
        val k = primary(c)
        return k.parameterAnnotations.mapIndexedNotNull { i, annotations ->
            annotations.filterIsInstance<Json>().firstOrNull()?.let { it.name to sample(k.genericParameterTypes[i], i, depth) }
        }.toMap()
    }

    private fun normalized(value: Map<String, Any?>): Map<String, Any?> = mapAdapter.fromJson(mapAdapter.toJson(value))!!

    @Test
    fun everyFieldIsReadAndWrittenUnderItsOwnName() {
        // A floor on the count stops a scan that finds nothing from passing with an empty list.
        assertTrue(models.size > 150)
        val wrong = models.mapNotNull { c ->
            val sent = normalized(fields(c))
            val back = try {
                // Goes from the JSON map to the model, back to JSON and then to a map, so both
                // reading and writing under each name are exercised. Only the keys that were sent
                // are compared afterwards.
                mapAdapter.fromJson(adapterOf(c).toJson(adapterOf(c).fromJson(mapAdapter.toJson(sent))))!!
            } catch (e: Exception) {
                return@mapNotNull "${c.simpleName}: $e"
            }
            sent.filter { (name, value) -> back[name] != value }.keys.takeIf { it.isNotEmpty() }?.let { "${c.simpleName}: $it" }
        }
        assertEquals(emptyList<String>(), wrong)
    }

    @Test
    fun absentKeysTakeTheDeclaredDefaults() {
        // Kotlin makes a no-argument constructor only when every primary parameter has a default,
        // so only models with full defaults are checked.
        val wrong = models.filter { c -> c.declaredConstructors.any { it.parameterCount == 0 } }.mapNotNull { c ->
            val defaults = c.getDeclaredConstructor().newInstance()
            try {
                val read = adapterOf(c).fromJson("{}")
                // Both sides are compared as JSON, so the check does not rely on the model's
                // equals.
                if (adapterOf(c).toJson(read) == adapterOf(c).toJson(defaults)) null else c.simpleName
            } catch (e: Exception) {
                "${c.simpleName}: $e"
            }
        }
        assertEquals(emptyList<String>(), wrong)
    }

    @Test
    fun nullBecomesTheDefaultOnlyForStringsAndInts() {
        val adapter = moshi.adapter<BaseResult<AppVersionInfo>>(
            Types.newParameterizedType(BaseResult::class.java, AppVersionInfo::class.java))
        val reply = adapter.fromJson("""{"code":null,"msg":null,"state":1,"data":null}""")!!
        // code and msg read as 0 and "" from null, while the nullable data stays null.
        assertEquals(0, reply.code)
        assertEquals("", reply.msg)
        assertEquals(1, reply.state)
        assertEquals(null, reply.data)
        try {
            adapter.fromJson("""{"success":null}""")
            fail("a null Boolean is no default")
        } catch (e: JsonDataException) {
            assertTrue(e.message!!.contains("success"))
        }
        val list = moshi.adapter<ArrayList<CourseInfo>>(Types.newParameterizedType(ArrayList::class.java, CourseInfo::class.java))
        // An empty object still yields one CourseInfo built from its defaults, and a JSON null
        // reads as a null list.
        assertEquals(1, list.fromJson("[{}]")!!.size)
        assertEquals(null, list.fromJson("null"))
    }

    @Test
    fun loginReplyKeepsItsToken() {
        val login = moshi.adapter(LoginResponse::class.java).fromJson("""{"code":200,"msg":"ok","data":{"token":"t1","userId":7,"extra":1}}""")
        assertEquals(200, login!!.code)
        assertEquals("t1", login.data.token)
    }

    @Test
    fun historyMessageTypeComesFromItsBody() {
        // The expected item type 3 is the msgType inside the oa object of msgDomain.
        val item = HistoryMessageItemModel(msgDomain = """{"oa":{"msgType":3}}""")
        assertEquals(3, item.itemType)
    }
}
