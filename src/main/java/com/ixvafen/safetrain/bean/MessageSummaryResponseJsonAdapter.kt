package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageSummaryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageSummaryResponse>() {
    /**
     * The order of these names fixes the selectName indices and mask bits: code, msg, rows, total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "msg")

    /**
     * Each element goes through the MessageSummary adapter, so one element with a null messageType
     * fails the whole response.
     */
    private val listOfMessageSummaryAdapter: JsonAdapter<List<MessageSummary>> =
            moshi.adapter<List<MessageSummary>>(Types.newParameterizedType(List::class.java,
            MessageSummary::class.java), emptySet(), "rows")

    @Volatile
    private var constructorRef: Constructor<MessageSummaryResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MessageSummaryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageSummaryResponse {
        var code: Int? = 0
        var msg: String? = null
        var rows: List<MessageSummary>? = null
        var total: Int? = 0
        // All bits start set; reading a key clears its bit, bit 0 for code through bit 3 for
        // total.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys are skipped so they never fail parsing.
                    reader.skipValue()
                }
                0 -> {
                    code = intAdapter.fromJson(reader)
                    if (code == null) {
                        // Every field here is non-null, so an explicit JSON null for any key
                        // throws instead of using the default.
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader)
                    if (msg == null) {
                        throw Util.unexpectedNull("msg", "msg", reader)
                    }
                    mask = mask and (0xfffffffd).toInt()
                }
                2 -> {
                    rows = listOfMessageSummaryAdapter.fromJson(reader)
                    if (rows == null) {
                        throw Util.unexpectedNull("rows", "rows", reader)
                    }
                    mask = mask and (0xfffffffb).toInt()
                }
                3 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                    mask = mask and (0xfffffff7).toInt()
                }
            }
        }
        reader.endObject()
        // Example: a body with only code and rows leaves 0xfffffffa, since the msg and total bits
        // are still set, so the defaults path is taken.
        if (mask == 0xfffffff0.toInt()) {
            // Every property was read, so no defaults are needed

            @Suppress("UNCHECKED_CAST")
            return MessageSummaryResponse(
                code = code!!,
                msg = msg!!,
                rows = rows!!,
                total = total!!
            )
        }
        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<MessageSummaryResponse>? = this.constructorRef
        if (localConstructor == null) {
            // The mask and marker after the four fields let set bits select default values for the
            // missing keys.
            localConstructor =
                    MessageSummaryResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            code,
            msg,
            rows,
            total,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageSummaryResponse?): Unit = run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)

        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)

        writer.name("rows")
        // rows is always written as an array, even when empty.
        listOfMessageSummaryAdapter.toJson(writer, value_.rows)

        writer.name("total")
        intAdapter.toJson(writer, value_.total)

        writer.endObject()
    }
}
