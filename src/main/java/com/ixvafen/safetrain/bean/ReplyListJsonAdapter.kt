/*
 * Converts ReplyList objects to and from JSON objects through Moshi, using nine named keys.
 * fromJson matches each key against a prebuilt options table and decodes its value through a
 * shared String or Int adapter. For each key it sees, it clears one bit of a mask. When the object
 * ends, the mask selects either the plain constructor or a reflected constructor that fills in
 * defaults for absent keys. toJson writes the same nine keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReplyListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReplyList>() {
    /**
     * The index order here is what fromJson relies on: selectName returns a key's position, so 0
     * maps to title and 8 to id, and bit n of the mask belongs to the key at position n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "content",
        "replyContent", "createTime", "replyTime", "tenantName", "createUserName",
        "replyUserName", "id")

    /**
     * All eight text keys share this one String adapter, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * This adapter is used only for id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    @Volatile
    private var constructorRef: Constructor<ReplyList>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ReplyList").append(')')
    }

    /**
     * Reads one JSON object. A key given an explicit null throws through Util.unexpectedNull. A
     * repeated key keeps its last value, because its mask bit is already clear.
     */
    override fun fromJson(reader: JsonReader): ReplyList = reader.run {
        var title: String? = null
        var content: String? = null
        var replyContent: String? = null
        var createTime: String? = null
        var replyTime: String? = null
        var tenantName: String? = null
        var createUserName: String? = null
        var replyUserName: String? = null
        var id: Int? = 0
        // Starts with every bit set and each recognised key clears its own bit, so any of the low
        // nine bits still set marks an absent key.
        var mask = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title",
                        "title", this)
                    // Clears bit 0; the branches below clear bits 1 through 8 in key order.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    content = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("content",
                        "content", this)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    replyContent = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("replyContent",
                        "replyContent", this)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    createTime = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("createTime",
                        "createTime", this)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    replyTime = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("replyTime",
                        "replyTime", this)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    tenantName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("tenantName",
                        "tenantName", this)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    createUserName = stringAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("createUserName", "createUserName", this)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    replyUserName = stringAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("replyUserName", "replyUserName", this)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    id = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id",
                        this)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for whoever
        // reads next.
        endObject()
        // The mask is complete only when bits 0 to 8 are all cleared: -1 with those bits cleared
        // is 0xfffffe00. If, for example, only title and id arrive, the mask ends as 0xfffffefe
        // and the else branch runs.
        return if (mask == 0xfffffe00.toInt()) {
            // All parameters are present for the primary constructor.
            ReplyList(title!!, content!!, replyContent!!, createTime!!, replyTime!!,
                    tenantName!!, createUserName!!, replyUserName!!, id!!)
        } else {
            // Some parameters are missing, so the synthetic defaults constructor is used
            // with `mask` marking which defaults apply.
            val constructorRef = this@ReplyListJsonAdapter.constructorRef
                    ?: ReplyList::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType ,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this@ReplyListJsonAdapter.constructorRef = it
                    }
            // Absent text keys pass null and an absent id passes 0. Their set mask bits tell the
            // constructor to use the declared defaults instead of those values. Bits above 8
            // remain set but correspond to no parameter.
            constructorRef.newInstance(
                    title,
                    content,
                    replyContent,
                    createTime,
                    replyTime,
                    tenantName,
                    createUserName,
                    replyUserName,
                    id,
                    mask,
                    /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * A null value throws NullPointerException rather than writing JSON null. Every field is
     * always written, through the same adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value: ReplyList?): Unit = value?.let { it ->
        writer.run {
            beginObject()
            name("title")
            stringAdapter.toJson(this, it.title)
            name("content")
            stringAdapter.toJson(this, it.content)
            name("replyContent")
            stringAdapter.toJson(this, it.replyContent)
            name("createTime")
            stringAdapter.toJson(this, it.createTime)
            name("replyTime")
            stringAdapter.toJson(this, it.replyTime)
            name("tenantName")
            stringAdapter.toJson(this, it.tenantName)
            name("createUserName")
            stringAdapter.toJson(this, it.createUserName)
            name("replyUserName")
            stringAdapter.toJson(this, it.replyUserName)
            name("id")
            intAdapter.toJson(this, it.id)
        }
        writer.endObject()
        Unit
    } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
