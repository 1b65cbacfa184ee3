package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageSummary>() {
    /**
     * The order of these names fixes the indices selectName returns (0 messageTitle to 3
     * unreadCount), and the mask bits follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageTitle",
            "createTime", "messageType", "unreadCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "messageTitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "messageType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "unreadCount")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MessageSummary>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MessageSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageSummary {
        var messageTitle: String? = null
        var createTime: String? = null
        var messageType: String? = null
        // These starting values matter only when the key was read; an absent key leaves its mask
        // bit set and the class default is used.
        var unreadCount: Int? = 0
        // All bits start set; reading a key clears its bit (bit 0 messageTitle, 1 createTime, 2
        // messageType, 3 unreadCount).
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys in the payload are skipped, so they never fail parsing.
                    reader.skipValue()
                }
                0 -> {
                    messageTitle = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null stays null here; it is not replaced by the "" default.
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd).toInt()
                }
                2 -> {
                    messageType = stringAdapter.fromJson(reader)
                    // messageType cannot be null in the class, so an explicit JSON null throws
                    // instead of falling back to "".
                    if (messageType == null) {
                        throw Util.unexpectedNull(
                            "messageType", "messageType",
                            reader
                        )
                    }
                    mask = mask and (0xfffffffb).toInt()
                }
                3 -> {
                    unreadCount = intAdapter.fromJson(reader)
                    if (unreadCount == null) {
                        throw Util.unexpectedNull(
                            "unreadCount", "unreadCount",
                            reader
                        )
                    }
                    mask = mask and (0xfffffff7).toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when all four low bits are cleared, meaning every key appeared. Example: a
        // body without createTime leaves 0xfffffff2 and takes the defaults path below.
        if (mask == 0xfffffff0.toInt()) {
            // Every property was read, so no defaults are needed

            @Suppress("UNCHECKED_CAST")
            return MessageSummary(
                messageTitle = messageTitle,
                createTime = createTime,
                messageType = messageType!!,
                unreadCount = unreadCount!!
            )
        }
        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<MessageSummary>? = this.constructorRef
        if (localConstructor == null) {
            // This constructor takes the four fields, the mask and a marker; each set mask bit
            // makes it use that parameter's default, so a null messageType is allowed here.
            localConstructor = MessageSummary::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            messageTitle,
            createTime,
            messageType,
            unreadCount,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageSummary?): Unit = run {
        if (value_ == null) {
            // Null values are rejected; callers that need to write null must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("messageTitle")
        // All four keys are always written; a null messageTitle or createTime becomes JSON null.
        nullableStringAdapter.toJson(writer, value_.messageTitle)

        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value_.createTime)

        writer.name("messageType")
        stringAdapter.toJson(writer, value_.messageType)

        writer.name("unreadCount")
        intAdapter.toJson(writer, value_.unreadCount)

        writer.endObject()
    }
}
