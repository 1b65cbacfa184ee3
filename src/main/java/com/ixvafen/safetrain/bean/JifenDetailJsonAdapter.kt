/*
 * Converts JSON objects to and from JifenDetail for Moshi. It reads the twelve known keys through
 * a prepared name table and skips any other key. Decoding fills one local per key and clears one
 * bit of a mask as each key is read. If every key was present, it calls the constructor directly;
 * otherwise it calls a reflectively found constructor that takes the mask as an extra argument, so
 * Kotlin can apply defaults for the absent parameters. The delegate adapters come from the given
 * Moshi instance, and encoding writes every key in table order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JifenDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JifenDetail>() {
    /**
     * A name's index here is both the case number selectName returns in fromJson and the bit that
     * case clears (index n clears 1 shl n), so reordering names means renumbering the cases and
     * bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createTime", "id",
        "integralNum", "integralType", "integralTypeName", "nickName", "recodeDescribe",
        "recodeType", "recodeTypeName", "tenantId", "tenantName", "userId")

    /**
     * Only createTime is read through this nullable adapter, so it accepts JSON null; every other
     * string key rejects null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "createTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "integralType")

    /**
     * Keeps the reflective constructor after the first lookup; it is volatile so other threads see
     * the write, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JifenDetail>? = null

    override fun fromJson(reader: JsonReader): JifenDetail {
        // All 32 bits start set, and each key read clears its own bit, so a bit still set among
        // the low twelve marks a key absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        var createTime: String? = null
        var id: Int? = 0
        var integralNum: Int? = 0
        var integralType: String? = null
        var integralTypeName: String? = null
        var nickName: String? = null
        var recodeDescribe: String? = null
        var recodeType: String? = null
        var recodeTypeName: String? = null
        var tenantId: String? = null
        var tenantName: String? = null
        var userId: Int? = 0
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed on rather than
                    // a default.
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A JSON null here throws a JsonDataException naming the key and reader path
                    // instead of storing null.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    integralNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "integralNum", "integralNum", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    integralType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "integralType", "integralType", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    integralTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "integralTypeName", "integralTypeName", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "nickName", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    recodeDescribe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recodeDescribe", "recodeDescribe", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    recodeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recodeType", "recodeType", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    recodeTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recodeTypeName", "recodeTypeName", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tenantId", "tenantId", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    tenantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantName", "tenantName", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // A key not in the table is consumed together with its value, which leaves the
                    // reader at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with bits 0 through 11 cleared, meaning all twelve keys were read, so every
        // !! below holds.
        if (mask0 == -4096) {
            return JifenDetail(
                createTime = createTime,
                id = id!!,
                integralNum = integralNum!!,
                integralType = integralType!!,
                integralTypeName = integralTypeName!!,
                nickName = nickName!!,
                recodeDescribe = recodeDescribe!!,
                recodeType = recodeType!!,
                recodeTypeName = recodeTypeName!!,
                tenantId = tenantId!!,
                tenantName = tenantName!!,
                userId = userId!!
            )
        } else {
            // Example: JSON with only id and userId gives mask0 = -1 and ~0x2 and ~0x800 = -2051,
            // so this branch runs with the bits for the other ten parameters still set. The
            // signature is the twelve property types followed by an Int mask and the marker type.
            val localConstructor = constructorRef ?: JifenDetail::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask, not the argument values, decides which parameters are replaced; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    createTime,
                    id,
                    integralNum,
                    integralType,
                    integralTypeName,
                    nickName,
                    recodeDescribe,
                    recodeType,
                    recodeTypeName,
                    tenantId,
                    tenantName,
                    userId,
                    mask0, /* DefaultConstructorMarker */
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JifenDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // createTime goes through the nullable adapter, so a null value does not throw here,
        // unlike the other string properties.
        writer.beginObject()
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value_.createTime)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("integralNum")
        intAdapter.toJson(writer, value_.integralNum)
        writer.name("integralType")
        stringAdapter.toJson(writer, value_.integralType)
        writer.name("integralTypeName")
        stringAdapter.toJson(writer, value_.integralTypeName)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("recodeDescribe")
        stringAdapter.toJson(writer, value_.recodeDescribe)
        writer.name("recodeType")
        stringAdapter.toJson(writer, value_.recodeType)
        writer.name("recodeTypeName")
        stringAdapter.toJson(writer, value_.recodeTypeName)
        writer.name("tenantId")
        stringAdapter.toJson(writer, value_.tenantId)
        writer.name("tenantName")
        stringAdapter.toJson(writer, value_.tenantName)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JifenDetail)"
}
