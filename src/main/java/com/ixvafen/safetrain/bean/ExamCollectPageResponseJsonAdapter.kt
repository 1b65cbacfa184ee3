/*
 * Converts ExamCollectPageResponse to and from JSON for Moshi. fromJson matches each key to an
 * index through a prebuilt options table and decodes its value with a per-type delegate adapter.
 * It also records in a bitmask which fields were present. When a field is missing, the data
 * class's Kotlin default is used through the synthetic defaults constructor, which is looked up by
 * reflection once and then cached. toJson writes all four fields in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExamCollectPageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExamCollectPageResponse>() {
    /**
     * selectName returns a field's position in this list, 0 to 3, and returns -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")

    /**
     * Shared by code and total, since both are non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "msg")

    private val listOfQuestionInfoBeanAdapter: JsonAdapter<List<QuestionInfoBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            QuestionInfoBean::class.java), emptySet(), "rows")

    /**
     * Volatile lets other threads see the cached constructor once one thread has stored it; a race
     * at worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExamCollectPageResponse>? = null

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("ExamCollectPageResponse").append(')') }

    override fun fromJson(reader: JsonReader): ExamCollectPageResponse {
        var code: Int? = 0
        var msg: String? = null
        var rows: List<QuestionInfoBean>? = null
        var total: Int? = 0
        // Starts with all bits set, and each field that is read clears its own bit: code bit 0,
        // msg bit 1, rows bit 2, total bit 3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-nullable field throws instead of falling
                    // back to the default.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg",
                            "msg", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rows = listOfQuestionInfoBeanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rows", "rows", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                            "total", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when all four bits are cleared can the primary constructor be used; for example, if
        // only code and rows are present, mask0 is 0xfffffffa and the defaults path is taken.
        return if (mask0 == 0xfffffff0.toInt()) {
            ExamCollectPageResponse(
                code = code as Int,
                msg = msg as String,
                rows = rows as List<QuestionInfoBean>,
                total = total as Int
            )
        } else {
            // The synthetic constructor takes the four fields, then the mask, and uses the default
            // for each field whose bit is still set, ending with a marker parameter.
            val localConstructor: Constructor<ExamCollectPageResponse> =
                this.constructorRef ?:
            ExamCollectPageResponse::class.java.getDeclaredConstructor(Int::class.java, String::class.java, List::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Null goes in the marker slot.
            localConstructor.newInstance(
                code,
                msg,
                rows,
                total,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExamCollectPageResponse?) {
        // Null values are rejected here; callers that need them must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("rows")
        listOfQuestionInfoBeanAdapter.toJson(writer, value_.rows)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
