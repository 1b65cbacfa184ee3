/*
 * Converts StudyHistoryInfo objects to and from JSON objects with Moshi. fromJson reads each known
 * name into a local, chosen by the name's index in the options table, and clears that index's bit
 * in a mask. Once the object closes, it calls the primary constructor directly if every name was
 * seen. Otherwise it passes the mask to a defaults-aware constructor, found by reflection and
 * cached in constructorRef. toJson writes all nineteen properties back under the same names in the
 * same order, using three delegate adapters fetched once from Moshi at construction.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNUSED_VALUE")
class StudyHistoryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StudyHistoryInfo>() {
    /**
     * A name's position here is both the index selectName returns and the bit number used in
     * mask0. Adding, removing or reordering a name therefore means changing its when branch, its
     * bit constant, the final mask value and the constructor argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attachmentAddress", "courseCoverImage", "attachmentFileType",
        "attachmentName", "courseName", "createTime", "updateTime", "id", "likeUserId",
        "status", "subject", "subjectId", "subjectName", "type", "courseType",
        "publisherName", "source", "categaryName", "defaultImg"
    )

    /**
     * One delegate serves every non-null string property; a JSON null read through it comes back
     * as null, which the callers turn into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "attachmentAddress"
    )

    /**
     * Used for the three string properties that accept null, so a JSON null there is stored rather
     * than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "courseCoverImage"
    )

    /**
     * Both Int properties, id and defaultImg, share this delegate for reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id"
    )

    /**
     * Holds the reflective constructor between calls and stays null until an object lacking at
     * least one name is read. Volatile makes a stored value visible to other threads; two first
     * calls at once may each look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<StudyHistoryInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"StudyHistoryInfo"})"

    override fun fromJson(reader: JsonReader): StudyHistoryInfo {
        var attachmentAddress: String? = null
        var courseCoverImage: String? = null
        var attachmentFileType: String? = null
        var attachmentName: String? = null
        var courseName: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        // Primitives start at 0. That value is only a placeholder when the name is absent, because
        // the mask then tells the reflective constructor to use the declared default instead.
        var id: Int = 0
        var likeUserId: String? = null
        var status: String? = null
        var subject: String? = null
        var subjectId: String? = null
        var subjectName: String? = null
        var type: String? = null
        var courseType: String? = null
        var publisherName: String? = null
        var source: String? = null
        var categaryName: String? = null
        var defaultImg: Int = 0
        reader.beginObject()

        // All 32 bits start set, and reading the name at index n clears bit 1 shl n. After the
        // loop, any still-set bit among the low 19 marks a property the JSON lacked; bits 19 to 31
        // are never touched and stay set.
        var mask0 = -1
        while (reader.hasNext()) {
            // A name that appears twice runs its branch twice, so the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required string throws the exception built by
                    // Util.unexpectedNull, which names the property and the reader's path, instead
                    // of storing null.
                    attachmentAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentAddress", "attachmentAddress", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null is kept and still clears bit 1, so null is passed on
                    // rather than replaced by a default.
                    courseCoverImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    attachmentFileType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    attachmentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentName", "attachmentName", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    courseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseName", "courseName", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime", "updateTime", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // id accepts only a non-null number; a null here throws just as it does for
                    // the required strings.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    likeUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeUserId", "likeUserId", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    subjectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjectId", "subjectId", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    subjectName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    courseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseType", "courseType", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    publisherName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publisherName", "publisherName", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    categaryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categaryName", "categaryName", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    defaultImg = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultImg", "defaultImg", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
            }
        }
        // Consumes the closing brace; every name and value inside must already have been read by
        // the loop above.
        reader.endObject()
        // Equality holds only when bits 0 to 18 were all cleared, meaning all 19 names appeared.
        // That also guarantees every required local is non-null, so the as String casts succeed.
        // Example: JSON lacking only defaultImg leaves bit 18 (0x40000) set, giving 0xfffc0000, so
        // the else branch runs.
        if (mask0 == 0xfff80000.toInt()) {
            // All parameters with defaults are present.
            return StudyHistoryInfo(
                attachmentAddress = attachmentAddress as String,
                courseCoverImage = courseCoverImage,
                attachmentFileType = attachmentFileType,
                attachmentName = attachmentName as String,
                courseName = courseName as String,
                createTime = createTime as String,
                updateTime = updateTime as String,
                id = id,
                likeUserId = likeUserId as String,
                status = status as String,
                subject = subject as String,
                subjectId = subjectId as String,
                subjectName = subjectName,
                type = type as String,
                courseType = courseType as String,
                publisherName = publisherName as String,
                source = source as String,
                categaryName = categaryName as String,
                defaultImg = defaultImg
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<StudyHistoryInfo> =
                this.constructorRef ?: StudyHistoryInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0, whose still-set bits
            // select the defaults of parameters declared with one, then null for the marker
            // parameter. For those parameters, an absent property's placeholder local (null or 0)
            // is ignored.
            return localConstructor.newInstance(
                attachmentAddress,
                courseCoverImage,
                attachmentFileType,
                attachmentName,
                courseName,
                createTime,
                updateTime,
                id,
                likeUserId,
                status,
                subject,
                subjectId,
                subjectName,
                type,
                courseType,
                publisherName,
                source,
                categaryName,
                defaultImg,
                mask0,
                null
            )
        }
    }

    /**
     * Null is rejected with a NullPointerException; wrapping this adapter with nullSafe() deals
     * with null before it reaches here.
     */
    override fun toJson(writer: JsonWriter, value_: StudyHistoryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every one of the 19 names is passed to the writer in options order, with the three
        // nullable strings going through nullableStringAdapter.
        writer.beginObject()
        writer.name("attachmentAddress")
        stringAdapter.toJson(writer, value_.attachmentAddress)
        writer.name("courseCoverImage")
        nullableStringAdapter.toJson(writer, value_.courseCoverImage)
        writer.name("attachmentFileType")
        nullableStringAdapter.toJson(writer, value_.attachmentFileType)
        writer.name("attachmentName")
        stringAdapter.toJson(writer, value_.attachmentName)
        writer.name("courseName")
        stringAdapter.toJson(writer, value_.courseName)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("likeUserId")
        stringAdapter.toJson(writer, value_.likeUserId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("subjectId")
        stringAdapter.toJson(writer, value_.subjectId)
        writer.name("subjectName")
        nullableStringAdapter.toJson(writer, value_.subjectName)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("courseType")
        stringAdapter.toJson(writer, value_.courseType)
        writer.name("publisherName")
        stringAdapter.toJson(writer, value_.publisherName)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("categaryName")
        stringAdapter.toJson(writer, value_.categaryName)
        writer.name("defaultImg")
        intAdapter.toJson(writer, value_.defaultImg)
        writer.endObject()
    }
}
