/*
 * Converts between JSON objects and NoticeData for Moshi. It reads sixteen known keys and skips
 * any other key. fromJson stores each key's value in a local and clears that key's bit in a mask.
 * After the object ends, it builds NoticeData directly when every key was seen. Otherwise it uses
 * the defaults-filling constructor, which is looked up reflectively once and cached in
 * constructorRef. toJson writes the same sixteen keys in a fixed order using the three shared
 * value adapters. A JSON null is accepted only for noticeImg and throws for every other key.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoticeDataJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeData>() {
    /**
     * The index of each name here is both the value selectName returns and the bit that fromJson
     * clears (index i clears 1 shl i, so 5 clears 32 and 15 clears 32768), so reordering this list
     * breaks both the when branches and the mask.
     */
    private val options = JsonReader.Options.of(
        "createBy",
        "publisherName",
        "createTime",
        "delFlag",
        "noticeContent",
        "noticeId",
        "noticeTitle",
        "noticeType",
        "remark",
        "status",
        "tenantId",
        "updateBy",
        "noticeImg",
        "noticeUrl",
        "collectStatus",
        "defaultImg"
    )

    /**
     * One instance is shared by every non-null String property in both directions.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "createBy")

    /**
     * Shared by noticeId, tenantId and defaultImg, which the reflective constructor lists as
     * primitive int.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "noticeId")

    /**
     * Only noticeImg uses this adapter, so it is the only property where a JSON null is stored
     * instead of raising an error.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "noticeImg")

    @Volatile
    private var constructorRef: Constructor<NoticeData>? = null

    /**
     * The capacity 32 is exactly the length of GeneratedJsonAdapter(NoticeData): 21 + 10 + 1
     * characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("NoticeData").append(')')
    }

    override fun fromJson(reader: JsonReader): NoticeData {
        // Locals start as null, so an absent key passes null to the defaults-filling constructor,
        // whose set bit tells it to replace that argument.
        var createBy: String? = null
        var publisherName: String? = null
        var createTime: String? = null
        var delFlag: String? = null
        var noticeContent: String? = null
        // Int locals start at 0 because the reflective constructor takes a primitive int; when the
        // key is absent its bit stays set and the constructor uses the property default instead of
        // this 0.
        var noticeId: Int? = 0
        var noticeTitle: String? = null
        var noticeType: String? = null
        var remark: String? = null
        var status: String? = null
        var tenantId: Int? = 0
        var updateBy: String? = null
        var noticeImg: String? = null
        var noticeUrl: String? = null
        var collectStatus: String? = null
        var defaultImg: Int? = 0

        // Each set bit marks a property that was absent and takes its default value.
        var mask = -1
        // Starting from -1 sets all 32 bits, and only the low 16 can be cleared, one per known
        // key; beginObject fails if the input is not a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested or not, are consumed so
                    // the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property ends parsing with the exception built by
                    // unexpectedNull; every key except noticeImg follows this pattern.
                    createBy = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createBy", "createBy", reader)

                    // A repeated key overwrites the earlier value and clears a bit that is already
                    // clear, so the last occurrence wins.
                    mask = mask and 1.inv()
                }
                1 -> {
                    publisherName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publisherName", "publisherName", reader)

                    mask = mask and 2.inv()
                }
                2 -> {
                    createTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createTime", "createTime", reader)

                    mask = mask and 4.inv()
                }
                3 -> {
                    delFlag = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("delFlag", "delFlag", reader)

                    mask = mask and 8.inv()
                }
                4 -> {
                    noticeContent = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noticeContent", "noticeContent", reader)

                    mask = mask and 16.inv()
                }
                5 -> {
                    // The JSON value is read as an Int, and a null throws here rather than leaving
                    // the initial 0.
                    noticeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noticeId", "noticeId", reader)

                    mask = mask and 32.inv()
                }
                6 -> {
                    noticeTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noticeTitle", "noticeTitle", reader)

                    mask = mask and 64.inv()
                }
                7 -> {
                    noticeType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noticeType", "noticeType", reader)

                    mask = mask and 128.inv()
                }
                8 -> {
                    remark = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remark", "remark", reader)

                    mask = mask and 256.inv()
                }
                9 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                    mask = mask and 512.inv()
                }
                10 -> {
                    tenantId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tenantId", "tenantId", reader)

                    mask = mask and 1024.inv()
                }
                11 -> {
                    updateBy = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateBy", "updateBy", reader)

                    mask = mask and 2048.inv()
                }
                12 -> {
                    // There is no elvis here, so a JSON null is stored as null and the bit is
                    // still cleared; an explicit null therefore counts as present and is not
                    // replaced by a default.
                    noticeImg = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    noticeUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noticeUrl", "noticeUrl", reader)

                    mask = mask and 8192.inv()
                }
                14 -> {
                    collectStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("collectStatus", "collectStatus", reader)

                    mask = mask and 16384.inv()
                }
                15 -> {
                    defaultImg = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("defaultImg", "defaultImg", reader)

                    mask = mask and 32768.inv()
                }
            }
        }

        // endObject is reached only after hasNext reports no more names, and it consumes the
        // closing brace.
        reader.endObject()

        // 0xffff0000 is the mask with all 16 low bits cleared, meaning every key appeared; for
        // example, missing only noticeImg leaves bit 12 set, giving mask 0xffff1000 (-61440),
        // which takes the reflective branch.
        return if (mask == 0xffff0000.toInt()) {
            // Every key cleared its bit, so each non-null local was assigned and the casts cannot
            // fail; noticeImg passes through and may be null.
            NoticeData(
                createBy = createBy as String,
                publisherName = publisherName as String,
                createTime = createTime as String,
                delFlag = delFlag as String,
                noticeContent = noticeContent as String,
                noticeId = noticeId as Int,
                noticeTitle = noticeTitle as String,
                noticeType = noticeType as String,
                remark = remark as String,
                status = status as String,
                tenantId = tenantId as Int,
                updateBy = updateBy as String,
                noticeImg = noticeImg,
                noticeUrl = noticeUrl as String,
                collectStatus = collectStatus as String,
                defaultImg = defaultImg as Int
            )
        } else {
            // This parameter list must match NoticeData's primary constructor in order and types,
            // followed by the Int mask and a trailing Util.DEFAULT_CONSTRUCTOR_MARKER parameter. Any change to the property
            // list has to be repeated here.
            val localConstructor: Constructor<NoticeData> =
                this.constructorRef ?: NoticeData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Caching means getDeclaredConstructor runs once per adapter instance, not on
                    // every object that lacks a key.
                    this.constructorRef = it
                }

            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                createBy,
                publisherName,
                createTime,
                delFlag,
                noticeContent,
                noticeId,
                noticeTitle,
                noticeType,
                remark,
                status,
                tenantId,
                updateBy,
                noticeImg,
                noticeUrl,
                collectStatus,
                defaultImg,
                mask,
                null
            )
        }
    }

    /**
     * Keys are written in the same order as options, each through the adapter used to read it,
     * regardless of which keys were present when the value was read.
     */
    override fun toJson(writer: JsonWriter, value_: NoticeData?) {
        if (value_ == null) {
            // Throwing instead of writing JSON null leaves null handling to a nullSafe() wrapper
            // around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createBy")
        stringAdapter.toJson(writer, value_.createBy)

        writer.name("publisherName")
        stringAdapter.toJson(writer, value_.publisherName)

        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)

        writer.name("delFlag")
        stringAdapter.toJson(writer, value_.delFlag)

        writer.name("noticeContent")
        stringAdapter.toJson(writer, value_.noticeContent)

        writer.name("noticeId")
        intAdapter.toJson(writer, value_.noticeId)

        writer.name("noticeTitle")
        stringAdapter.toJson(writer, value_.noticeTitle)

        writer.name("noticeType")
        stringAdapter.toJson(writer, value_.noticeType)

        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("tenantId")
        intAdapter.toJson(writer, value_.tenantId)

        writer.name("updateBy")
        stringAdapter.toJson(writer, value_.updateBy)

        writer.name("noticeImg")
        // noticeImg may be null, so it goes through the nullable adapter.
        nullableStringAdapter.toJson(writer, value_.noticeImg)

        writer.name("noticeUrl")
        stringAdapter.toJson(writer, value_.noticeUrl)

        writer.name("collectStatus")
        stringAdapter.toJson(writer, value_.collectStatus)

        writer.name("defaultImg")
        intAdapter.toJson(writer, value_.defaultImg)
        // This closes the object opened at the start; without it, the writer would be left inside
        // the object.
        writer.endObject()
    }
}
