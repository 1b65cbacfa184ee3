/*
 * Converts QuestionInfo objects to and from JSON objects using Moshi. Reading walks the object key
 * by key and stores each known value in a local variable. It records which of the 14 keys appeared
 * in a bit mask, then builds QuestionInfo either through its primary constructor or through a
 * constructor that fills in Kotlin defaults for the missing keys. That second constructor is
 * looked up by reflection once and kept in a field for later calls. Writing always emits all 14
 * keys in a fixed order, delegating each value to the shared Int or String adapter.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to obtain the two value adapters once, so every later read and
 * write reuses them.
 */
class QuestionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionInfo>() {
    
    /**
     * selectName returns the position of a matched key in this list, so the order here must match
     * the when branches and the mask bit numbers in fromJson; for example, "phone" is index 13 and
     * clears bit 13.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "content",
        "replyContent",
        "createUserId",
        "createUserName",
        "createTime",
        "replyUserId",
        "replyUserName",
        "replyTime",
        "parentId",
        "status",
        "tenantName",
        "phone"
    )


    /**
     * The third argument is a field name that Moshi can use when it reports an error from this
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * One String adapter serves all 13 string fields, in both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Caches the reflective constructor across calls; two threads racing here may each look it up,
     * and whichever stores last wins, with equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(QuestionInfo)"

    /**
     * A key given twice overwrites the earlier value, and its bit simply stays cleared; a JSON
     * null for any key throws instead of falling back to the default.
     */
    override fun fromJson(reader: JsonReader): QuestionInfo {
        // Starts at 0 rather than null because id is a primitive int in the defaults constructor,
        // and newInstance rejects null for a primitive parameter; when id is absent, its set bit
        // makes the constructor ignore this 0 and use the Kotlin default.
        var idVal: Int? = 0
        var titleVal: String? = null
        var contentVal: String? = null
        var replyContentVal: String? = null
        var createUserIdVal: String? = null
        var createUserNameVal: String? = null
        var createTimeVal: String? = null
        var replyUserIdVal: String? = null
        var replyUserNameVal: String? = null
        var replyTimeVal: String? = null
        var parentIdVal: String? = null
        var statusVal: String? = null
        var tenantNameVal: String? = null
        var phoneVal: String? = null
        // Each bit cleared marks a field that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Matching against the prepared options avoids decoding each key as a fresh string;
            // any unmatched key yields -1.
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull builds an exception that names the property, the JSON
                    // key and the reader's path, so an explicit "id": null fails here.
                    idVal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    titleVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    contentVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    replyContentVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("replyContent", "replyContent", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    createUserIdVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createUserId", "createUserId", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    createUserNameVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createUserName", "createUserName", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    createTimeVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    replyUserIdVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("replyUserId", "replyUserId", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    replyUserNameVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("replyUserName", "replyUserName", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    replyTimeVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("replyTime", "replyTime", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    parentIdVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parentId", "parentId", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    statusVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    tenantNameVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tenantName", "tenantName", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    phoneVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                -1 -> {
                    // Both the name and its value must be skipped, or the next hasNext or
                    // selectName would land on the orphaned value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // parent is reading it.
        reader.endObject()

        // All 14 fields present: call the primary constructor directly
        if (mask0 == 0xffffc000.toInt()) {
            return QuestionInfo(
                id = idVal as Int,
                title = titleVal as String,
                content = contentVal as String,
                replyContent = replyContentVal as String,
                createUserId = createUserIdVal as String,
                createUserName = createUserNameVal as String,
                createTime = createTimeVal as String,
                replyUserId = replyUserIdVal as String,
                replyUserName = replyUserNameVal as String,
                replyTime = replyTimeVal as String,
                parentId = parentIdVal as String,
                status = statusVal as String,
                tenantName = tenantNameVal as String,
                phone = phoneVal as String,
            )
        }

        // Otherwise use the synthetic defaults constructor so missing fields get their Kotlin defaults
        val localConstructor: Constructor<QuestionInfo> = this.constructorRef
            ?: QuestionInfo::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only "phone" is missing, bit 13 is still set and the mask is 0xffffe000
        // rather than 0xffffc000, so the primary constructor is skipped; passing that mask tells
        // this constructor to replace the null phoneVal with its default while keeping the 13
        // parsed values.
        return localConstructor.newInstance(
            idVal,
            titleVal,
            contentVal,
            replyContentVal,
            createUserIdVal,
            createUserNameVal,
            createTimeVal,
            replyUserIdVal,
            replyUserNameVal,
            replyTimeVal,
            parentIdVal,
            statusVal,
            tenantNameVal,
            phoneVal,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null value is refused outright rather than written as JSON null; callers needing null
     * support must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: QuestionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even when it equals its default, so reading the output back
        // always takes the primary constructor path.
        writer.beginObject()
        // QuestionInfo fields
        writer.name("id")
        // id goes through the Int adapter, which writes it as a JSON number, while each of the
        // other 13 values is written as a string.
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("replyContent")
        stringAdapter.toJson(writer, value_.replyContent)
        writer.name("createUserId")
        stringAdapter.toJson(writer, value_.createUserId)
        writer.name("createUserName")
        stringAdapter.toJson(writer, value_.createUserName)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("replyUserId")
        stringAdapter.toJson(writer, value_.replyUserId)
        writer.name("replyUserName")
        stringAdapter.toJson(writer, value_.replyUserName)
        writer.name("replyTime")
        stringAdapter.toJson(writer, value_.replyTime)
        writer.name("parentId")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("tenantName")
        stringAdapter.toJson(writer, value_.tenantName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
