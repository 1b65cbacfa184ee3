/*
 * Converts ZyxtFileAttachmentCourseChilden objects to and from JSON objects with Moshi. fromJson
 * reads fields by name into local variables and records in a bitmask which ones appeared. It then
 * builds the object through the primary constructor, or through a reflective constructor that lets
 * the class supply defaults when some fields were absent. toJson writes all twelve properties in a
 * fixed order. The three delegate adapters come from the supplied Moshi instance once and are
 * shared by both directions.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZyxtFileAttachmentCourseChildenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZyxtFileAttachmentCourseChilden>() {
    /**
     * The position of each name is the index selectName returns, the branch taken in fromJson and
     * the mask bit cleared: "createBy" is index 8, so it clears 0x100 (1 shl 8).
     */
    private val options: Options = Options.of("attachmentAddress", "attachmentAddressThumbnail", "attachmentFileType", "attachmentName", "attachmentSubject", "attachmentSubjectId", "attachmentType", "attachmentTypeName", "createBy", "createTime", "delFlag", "id")
    /**
     * Serves the seven String properties that may not be null; a JSON null read through it comes
     * back as null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "attachmentAddress")
    /**
     * Serves only attachmentAddressThumbnail and attachmentName, the two properties where a JSON
     * null is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attachmentAddressThumbnail")
    /**
     * Shared by the three Int properties attachmentSubjectId, createBy and id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "attachmentSubjectId")

    // Cached synthetic constructor that fills in defaults for properties missing from the JSON
    @Volatile
    private var constructorRef: Constructor<ZyxtFileAttachmentCourseChilden>? = null

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("ZyxtFileAttachmentCourseChilden").append(')') }

    override fun fromJson(reader: JsonReader): ZyxtFileAttachmentCourseChilden {
        var attachmentAddress: String? = null
        var attachmentAddressThumbnail: String? = null
        var attachmentFileType: String? = null
        var attachmentName: String? = null
        var attachmentSubject: String? = null
        // The Int locals start at 0 rather than null because an absent Int is still passed to a
        // primitive int parameter of the reflective constructor, where null could not be unboxed;
        // the class default then replaces the 0.
        var attachmentSubjectId: Int? = 0
        var attachmentType: String? = null
        var attachmentTypeName: String? = null
        var createBy: Int? = 0
        var createTime: String? = null
        var delFlag: String? = null
        var id: Int? = 0
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is simply cleared again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value throws a JsonDataException naming
                    // the property and the reader path, rather than falling back to the default.
                    attachmentAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentAddress", "attachmentAddress", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit null is kept and still counts as present, so the class default
                    // is not applied.
                    attachmentAddressThumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    attachmentFileType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentFileType", "attachmentFileType", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    attachmentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    attachmentSubject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentSubject", "attachmentSubject", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    attachmentSubjectId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentSubjectId", "attachmentSubjectId", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    attachmentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentType", "attachmentType", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    attachmentTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentTypeName", "attachmentTypeName", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    createBy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createBy", "createBy", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    delFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delFlag", "delFlag", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // All twelve properties were present: use the primary constructor directly
        if (mask0 == 0xfffff000.toInt()) {
            // Every non-null branch already threw on null, so once all twelve bits are cleared
            // these casts cannot fail.
            return ZyxtFileAttachmentCourseChilden(attachmentAddress = attachmentAddress as String, attachmentAddressThumbnail = attachmentAddressThumbnail, attachmentFileType = attachmentFileType as String, attachmentName = attachmentName, attachmentSubject = attachmentSubject as String, attachmentSubjectId = attachmentSubjectId as Int, attachmentType = attachmentType as String, attachmentTypeName = attachmentTypeName as String, createBy = createBy as Int, createTime = createTime as String, delFlag = delFlag as String, id = id as Int)
        }
        // The lookup uses the twelve property types, then an Int for the mask, then the marker
        // type. It runs only when some field was absent and is then cached. Two threads may both
        // resolve it, and either result is stored.
        val localConstructor: Constructor<ZyxtFileAttachmentCourseChilden> = this.constructorRef
            ?: ZyxtFileAttachmentCourseChilden::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, JSON lacking only "id" leaves mask0 at 0xfffff800. The set bit 11 makes the
        // constructor use the default for id and ignore the 0 passed in its place. The trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            attachmentAddress,
            attachmentAddressThumbnail,
            attachmentFileType,
            attachmentName,
            attachmentSubject,
            attachmentSubjectId,
            attachmentType,
            attachmentTypeName,
            createBy,
            createTime,
            delFlag,
            id,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZyxtFileAttachmentCourseChilden?) {
        // Null objects are rejected here; callers that need to write null wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, the nullable ones included, in the same order as the names in
        // options.
        writer.beginObject()
        writer.name("attachmentAddress")
        stringAdapter.toJson(writer, value_.attachmentAddress)
        writer.name("attachmentAddressThumbnail")
        nullableStringAdapter.toJson(writer, value_.attachmentAddressThumbnail)
        writer.name("attachmentFileType")
        stringAdapter.toJson(writer, value_.attachmentFileType)
        writer.name("attachmentName")
        nullableStringAdapter.toJson(writer, value_.attachmentName)
        writer.name("attachmentSubject")
        stringAdapter.toJson(writer, value_.attachmentSubject)
        writer.name("attachmentSubjectId")
        intAdapter.toJson(writer, value_.attachmentSubjectId)
        writer.name("attachmentType")
        stringAdapter.toJson(writer, value_.attachmentType)
        writer.name("attachmentTypeName")
        stringAdapter.toJson(writer, value_.attachmentTypeName)
        writer.name("createBy")
        intAdapter.toJson(writer, value_.createBy)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("delFlag")
        stringAdapter.toJson(writer, value_.delFlag)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
