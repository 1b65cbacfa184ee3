/*
 * Converts MessageBean objects to and from JSON objects using Moshi's streaming reader and writer.
 * fromJson walks the object's keys once and matches each against a fixed option table. It reads
 * each value through a per-type delegate adapter and clears one bit of a mask for each property
 * seen. The mask then decides between the primary constructor and a reflective call to the Kotlin
 * defaults constructor, which is cached after its first lookup. Unknown keys are skipped, and
 * toJson writes all nine properties in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Code responsible for serializing and deserializing instances of [MessageBean] to and from JSON.
 **/
class MessageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MessageBean>() {

    // Keys for each of the properties
    private val options: JsonReader.Options = JsonReader.Options.of("createTime", "id",
            "messageDetail", "messageTitle", "columnName", "messageType", "receivedId", "status",
            "unreadCount")

    /**
     * Shared by createTime, messageDetail, messageTitle and columnName, so JSON null is accepted
     * for those four; the trailing name only labels the lookup in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "createTime")

    /**
     * Used for id, receivedId and unreadCount; the null check after each read turns a JSON null
     * into an exception instead of a missing value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Used for messageType and status, so a JSON null for either of them fails the read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "messageType")

    /**
     * Volatile so a constructor cached by one thread is seen by the others; two threads doing the
     * first lookup at once just resolve it twice.
     */
    @Volatile
    private var constructorRef: Constructor<MessageBean>? = null

    /**
     * The capacity of 33 is exactly the length of "GeneratedJsonAdapter(MessageBean)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MessageBean").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageBean {
        // The three Int slots start at 0 rather than null because the defaults constructor takes
        // primitive ints, so a missing value must still unbox; its mask bit tells the constructor
        // to ignore this placeholder.
        var id: Int? = 0
        reader.beginObject()
        var receivedId: Int? = id
        var unreadCount: Int? = receivedId
        // Each bit marks a property that was not read and keeps its default
        var mask0 = -1
        var createTime: String? = null
        var status: String? = null
        var messageDetail: String? = null
        var messageTitle: String? = null
        var columnName: String? = null
        var messageType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    // Bit n stands for option index n, here bit 0; after all nine keys the mask is
                    // 0xfffffe00. A repeated key simply overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    messageDetail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    messageTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    columnName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    messageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageType",
                            "messageType", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    receivedId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receivedId",
                            "receivedId", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                            reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    unreadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount",
                            "unreadCount", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Ignore unknown property.
                    reader.skipName()
                    // skipName drops the unmatched key, and skipValue then consumes its whole
                    // value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON without "status" clears every low bit except bit 7, leaving 0xfffffe80, so
        // the else branch runs and the constructor supplies the default for status.
        if (mask0 == 0xfffffe00.toInt()) {
            // All properties were read, so the constructor can be called directly
            return MessageBean(
                    createTime = createTime,
                    id = id as Int,
                    messageDetail = messageDetail,
                    messageTitle = messageTitle,
                    columnName = columnName,
                    messageType = messageType as String,
                    receivedId = receivedId as Int,
                    status = status as String,
                    unreadCount = unreadCount as Int
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<MessageBean> = this.constructorRef
                    ?: MessageBean::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and a null marker;
            // unread String slots go in as null and unread Int slots as 0, and the constructor
            // replaces each one whose bit is set.
            return localConstructor.newInstance(
                    createTime,
                    id,
                    messageDetail,
                    messageTitle,
                    columnName,
                    messageType,
                    receivedId,
                    status,
                    unreadCount,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessageBean?) {
        // This adapter cannot write a null bean; callers who need null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Nullable fields are passed through unchanged; the writer's serializeNulls setting
        // decides whether a null is emitted or dropped together with its name.
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value_.createTime)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("messageDetail")
        nullableStringAdapter.toJson(writer, value_.messageDetail)

        writer.name("messageTitle")
        nullableStringAdapter.toJson(writer, value_.messageTitle)

        writer.name("columnName")
        nullableStringAdapter.toJson(writer, value_.columnName)

        writer.name("messageType")
        stringAdapter.toJson(writer, value_.messageType)

        writer.name("receivedId")
        intAdapter.toJson(writer, value_.receivedId)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("unreadCount")
        intAdapter.toJson(writer, value_.unreadCount)

        writer.endObject()

    }
}
