/*
 * Converts JSON objects to and from JifenDetailResponse for Moshi, using the same mask scheme as
 * the JifenDetail adapter. The keys code, msg, rows and total map to cases 0 to 3 and to bits 0 to
 * 3. With all four keys present, it calls the constructor directly. Otherwise a cached reflective
 * constructor receives the mask, so missing keys take the declared defaults (0, empty string,
 * empty list, 0).
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JifenDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JifenDetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows",
        "total")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "msg")

    /**
     * Resolved as List<JifenDetail>, so each element is decoded by whatever adapter this Moshi
     * instance supplies for JifenDetail.
     */
    private val listOfJifenDetailAdapter: JsonAdapter<List<JifenDetail>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JifenDetail::class.java),
            emptySet(), "rows")

    /**
     * Filled on first use; being volatile, concurrent callers at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JifenDetailResponse>? = null

    override fun fromJson(reader: JsonReader): JifenDetailResponse {
        var mask0 = -1
        reader.beginObject()
        var code: Int? = 0
        var msg: String? = null
        var rows: List<JifenDetail>? = null
        var total: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg",
                        reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // An explicit null list throws here rather than becoming the empty-list
                    // default.
                    rows = listOfJifenDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rows", "rows", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared. Example: JSON with only code and rows leaves mask0 =
        // -1 and ~0x1 and ~0x4 = -6, so the else branch runs and msg and total take their
        // defaults.
        if (mask0 == -16) {
            return JifenDetailResponse(
                code = code!!,
                msg = msg!!,
                rows = rows!!,
                total = total!!
            )
        } else {
            // The signature is the four property types, then an Int mask and the marker type.
            val localConstructor =
                    constructorRef ?: JifenDetailResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                    code,
                    msg,
                    rows,
                    total,
                    mask0, /* DefaultConstructorMarker */
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JifenDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys in table order, with rows serialized element by element through the
        // list adapter.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("rows")
        listOfJifenDetailAdapter.toJson(writer, value_.rows)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JifenDetailResponse)"
}
