/*
 * Converts JifenRole to and from JSON with Moshi, sharing one Int adapter among id, integralNum
 * and meetConditions and one String adapter among the three text properties. fromJson reads the
 * object in a single pass and clears a bit in mask0 for each recognised key, skipping unknown keys
 * along with their values. The mask then chooses between the plain constructor, used when all six
 * keys appeared, and Kotlin's default-argument constructor, which constructorRef caches after the
 * first lookup. toJson writes all six keys in declaration order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JifenRoleJsonAdapter(moshi: Moshi) : JsonAdapter<JifenRole>() {
    /**
     * The indices 0 to 5 from selectName follow this key order, so reordering the names would
     * shift which branch handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "integralNum",
            "integralType", "integralTypeName", "recodeDescribe", "meetConditions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "integralType")

    @Volatile
    private var constructorRef: Constructor<JifenRole>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "JifenRole" + ")"

    override fun fromJson(reader: JsonReader): JifenRole {
        // Integer locals start at 0 because the reflective constructor declares primitive int
        // parameters, which cannot take null even as a placeholder.
        var id: Int? = 0
        var integralNum: Int? = 0
        // String locals may stay null, because when their key is absent the set mask bit makes the
        // constructor use the empty-string default instead.
        var integralType: String? = null
        var integralTypeName: String? = null
        var recodeDescribe: String? = null
        var meetConditions: Int? = 0
        // Bits 0x01 through 0x20 track the six keys in option order; JSON with only id and
        // integralType ends at -1 & ~0x05 = -6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    integralNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integralNum",
                        "integralNum", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null for a string is rejected here, so only a missing key produces
                    // the empty-string default.
                    integralType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integralType",
                        "integralType", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    integralTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integralTypeName",
                        "integralTypeName", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    recodeDescribe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recodeDescribe",
                            "recodeDescribe", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    meetConditions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meetConditions",
                        "meetConditions", reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all six low bits of -1 gives -64, so this branch runs only when every key was
        // present at least once.
        if (mask0 == -64) {
            return JifenRole(
                id!!,
                integralNum!!,
                integralType!!,
                integralTypeName!!,
                recodeDescribe!!,
                meetConditions!!
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults.
            val localConstructor: Constructor<JifenRole> = constructorRef ?: JifenRole::class.java.getDeclaredConstructor(
                Integer.TYPE, Integer.TYPE, String::class.java, String::class.java, String::class.java, Integer.TYPE, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The constructor receives the six values, then mask0 so that its set bits select
            // defaults, then null for the marker parameter.
            return localConstructor.newInstance(
                id,
                integralNum,
                integralType,
                integralTypeName,
                recodeDescribe,
                meetConditions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: JifenRole?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including defaults that came from absent keys, so reading and
        // then writing adds keys the input lacked.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("integralNum")
        intAdapter.toJson(writer, value.integralNum)
        writer.name("integralType")
        stringAdapter.toJson(writer, value.integralType)
        writer.name("integralTypeName")
        stringAdapter.toJson(writer, value.integralTypeName)
        writer.name("recodeDescribe")
        stringAdapter.toJson(writer, value.recodeDescribe)
        writer.name("meetConditions")
        intAdapter.toJson(writer, value.meetConditions)
        writer.endObject()
    }
}
