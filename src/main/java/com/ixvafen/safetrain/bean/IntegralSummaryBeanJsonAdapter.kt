/*
 * Converts IntegralSummaryBean to and from a JSON object with ten named keys, handing each value
 * to a string, int or nullable-int adapter taken from the Moshi instance. fromJson reads keys in
 * any order into local variables and records in a bitmask which keys appeared. If every key
 * appeared, it calls the primary constructor. Otherwise it looks up the Kotlin default-arguments
 * constructor by reflection, so absent fields take their declared defaults. toJson writes all ten
 * keys in a fixed order, and the reflected constructor is cached in a field shared across calls.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class IntegralSummaryBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntegralSummaryBean>() {

    /**
     * The index of each name here is both the value selectName returns and the mask bit that
     * fromJson clears, so reordering this list means renumbering the when branches and the mask
     * constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar", "id", "integralNum", "integralType", "nickName",
        "recodeDescribe", "tenantId", "tenantName", "userId", "rank"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "avatar")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    /**
     * Uses the boxed Int type so a JSON null for integralNum is accepted, whereas a null for id,
     * userId or rank makes fromJson throw unexpectedNull.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "integralNum")

    @Volatile
    private var constructorRef: Constructor<IntegralSummaryBean>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("IntegralSummaryBean").append(')')
    }

    override fun fromJson(reader: JsonReader): IntegralSummaryBean {
        var avatar: String? = null
        var id = 0
        var integralNum: Int? = null
        var integralType: String? = null
        var nickName: String? = null
        var recodeDescribe: String? = null
        var tenantId: String? = null
        var tenantName: String? = null
        var userId = 0
        var rank = 0
        // Starts with every bit set; reading the key at option index i clears bit i, so a low bit
        // that is still set marks a field that was absent from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    avatar = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("avatar","avatar", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id","id", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // An explicit JSON null still clears bit 2, so the bean keeps null here rather
                    // than falling back to the declared default of 0.
                    integralNum = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    integralType = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("integralType","integralType", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    nickName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("nickName","nickName", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    recodeDescribe = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("recodeDescribe","recodeDescribe", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    tenantId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("tenantId","tenantId", reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    tenantName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("tenantName","tenantName", reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    userId = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("userId","userId", reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    rank = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("rank","rank", reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
            }
        }
        reader.endObject()

        // -1024 has exactly the low ten bits cleared, which means all ten keys were present. If
        // only "rank" is missing, bit 9 stays set, the mask is -512, and the reflective path below
        // is taken.
        return if (mask == -1024) {
            IntegralSummaryBean(
                avatar = avatar!!,
                id = id,
                integralNum = integralNum,
                integralType = integralType!!,
                nickName = nickName!!,
                recodeDescribe = recodeDescribe!!,
                tenantId = tenantId!!,
                tenantName = tenantName!!,
                userId = userId,
                rank = rank
            )
        } else {
            // The parameter types match the data class constructor, followed by an Int mask and
            // the marker type, which together form the signature of Kotlin's synthetic constructor
            // for default arguments.
            val ctor = constructorRef ?: IntegralSummaryBean::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Int::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Each set mask bit tells that constructor to ignore the value passed in that position
            // and use the declared default instead; for example, a mask of -512 gives rank = 0 and
            // keeps the other nine values that were read. The trailing null fills the marker slot.
            ctor.newInstance(
                avatar, id, integralNum, integralType, nickName,
                recodeDescribe, tenantId, tenantName,
                userId, rank, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IntegralSummaryBean?) {
        // Only non-null beans can be written; a caller that needs to write null must wrap this
        // adapter with nullSafe().
        val v = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("avatar");          stringAdapter.toJson(writer, v.avatar)
        writer.name("id");              intAdapter.toJson(writer, v.id)
        writer.name("integralNum");     nullableIntAdapter.toJson(writer, v.integralNum)
        writer.name("integralType");    stringAdapter.toJson(writer, v.integralType)
        writer.name("nickName");        stringAdapter.toJson(writer, v.nickName)
        writer.name("recodeDescribe");  stringAdapter.toJson(writer, v.recodeDescribe)
        writer.name("tenantId");        stringAdapter.toJson(writer, v.tenantId)
        writer.name("tenantName");      stringAdapter.toJson(writer, v.tenantName)
        writer.name("userId");          intAdapter.toJson(writer, v.userId)
        writer.name("rank");            intAdapter.toJson(writer, v.rank)
        writer.endObject()
    }
}
