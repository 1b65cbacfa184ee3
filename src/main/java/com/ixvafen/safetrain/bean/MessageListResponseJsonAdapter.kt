/*
 * Converts MessageListResponse to and from JSON with Moshi and hands each row to the adapter Moshi
 * supplies for MessageBean. fromJson reads the four known keys in any order, skips others, and
 * records which ones arrived in a four-bit mask. When all four are present the primary constructor
 * runs; otherwise the cached defaults constructor fills the gaps with 0, "" or an empty list.
 * toJson writes all four keys in declaration order. No field is nullable, so a JSON null for any
 * of them throws.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Code responsible for serializing and deserializing instances of [MessageListResponse] to and from JSON.
 **/
class MessageListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessageListResponse>() {

    // Keys for each of the properties
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")

    /**
     * Serves both code and total, and a JSON null for either throws rather than falling back to 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    /**
     * A non-null String adapter, so "msg": null throws even though a missing "msg" defaults to an
     * empty string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "msg")

    // Adapter for the list of rows
    private val listOfMessageBeanAdapter: JsonAdapter<List<MessageBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MessageBean::class.java),
                    emptySet(), "rows")

    /**
     * Filled on the first response that lacks a key and reused afterwards; volatile makes the
     * stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MessageListResponse>? = null

    /**
     * The capacity of 41 matches the length of "GeneratedJsonAdapter(MessageListResponse)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MessageListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageListResponse {
        // code and total start at 0 so the Int slots passed to the defaults constructor can unbox;
        // the real defaults come from the constructor, not from these placeholders.
        var code: Int? = 0
        reader.beginObject()
        var total: Int? = code
        var msg: String? = null
        var rows: List<MessageBean>? = null
        // Each bit marks a property that was not read and keeps its default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An empty JSON array gives an empty list; only null throws.
                    rows = listOfMessageBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows",
                            "rows", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Ignore unknown property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":200,"msg":"ok","rows":[]} clears only bits 0 to 2, so mask0 is
        // 0xfffffff8 rather than 0xfffffff0, and total takes its constructor default of 0.
        if (mask0 == 0xfffffff0.toInt()) {
            // All properties were read, so the constructor can be called directly
            return MessageListResponse(
                    code = code as Int,
                    msg = msg as String,
                    rows = rows as List<MessageBean>,
                    total = total as Int
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<MessageListResponse> = this.constructorRef
                    ?: MessageListResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The parameter types must match the synthetic constructor exactly: the
                        // four property types, one Int mask, then the marker class.
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                    code,
                    msg,
                    rows,
                    total,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessageListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys are written in the same order as the option table, and none can be null.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("rows")
        listOfMessageBeanAdapter.toJson(writer, value_.rows)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
