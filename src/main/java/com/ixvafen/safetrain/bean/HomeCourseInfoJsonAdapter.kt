/*
 * Converts between JSON objects and HomeCourseInfo using Moshi. fromJson matches each key against
 * a fixed name table, reads the value with one of four delegate adapters taken from the Moshi
 * instance, and clears one bit of a local mask for each property it reads. If all twelve bits are
 * cleared, it calls the primary constructor; otherwise it calls Kotlin's default-arguments
 * constructor through reflection, passing the mask. That Constructor is cached in a volatile field
 * shared across calls. toJson writes all twelve properties back in the same fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeCourseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCourseInfo>() {

    /**
     * The position of each name here is the index selectName returns. This order must match the
     * when branches in fromJson, where index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attachmentAddress", "courseCoverImage", "courseName", "courseType", "courseUploadTime",
        "coursewareTeacher", "coursewareTypeNameChildren", "coursewareTypeNameParent", "id",
        "lookCounts", "source", "defaultImg")

    /**
     * One instance serves every non-null String property; the third argument is only the name
     * Moshi uses in its messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "attachmentAddress")

    /**
     * Used for the two type-name properties, so an explicit JSON null is kept instead of causing
     * an exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coursewareTypeNameChildren")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    /**
     * javaObjectType gives the boxed Integer type, so lookCounts can hold null, unlike the values
     * read by intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "lookCounts")

    /**
     * Set by the first fromJson call that needs defaults; it is volatile so other threads see it,
     * and a racing duplicate lookup only stores an equal Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HomeCourseInfo>? = null

    /**
     * The capacity 36 is the exact length of "GeneratedJsonAdapter(HomeCourseInfo)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("HomeCourseInfo").append(')')
    }


    override fun fromJson(reader: JsonReader): HomeCourseInfo {
        // Every bit still set marks a property that was not read and takes its default
        var i = -1
        reader.beginObject()

        // These locals start as placeholders; only the mask records whether a value came from
        // JSON.
        var attachmentAddress: String? = null
        var courseCoverImage: String? = null
        var courseName: String? = null
        var courseType: String? = null
        var courseUploadTime: String? = null
        var coursewareTeacher: String? = null
        var coursewareTypeNameChildren: String? = null
        var coursewareTypeNameParent: String? = null
        var id: Int? = 0
        var lookCounts: Int? = null
        var source: String? = null
        var defaultImg: Int? = 0
        while (reader.hasNext()) {
            // Returns the index in options for a known key, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, whatever their shape, are consumed and
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attachmentAddress = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property stops the whole read with the
                    // exception built by Util.unexpectedNull, which names the property.
                    if (attachmentAddress == null) {
                        throw Util.unexpectedNull("attachmentAddress", "attachmentAddress", reader)
                    }
                    // If a key appears twice, it is read again and the last value wins; clearing
                    // an already cleared bit changes nothing.
                    i = i and (0x00000001.inv())
                }
                1 -> {
                    courseCoverImage = stringAdapter.fromJson(reader)
                    if (courseCoverImage == null) {
                        throw Util.unexpectedNull("courseCoverImage", "courseCoverImage", reader)
                    }
                    i = i and (0x00000002.inv())
                }
                2 -> {
                    courseName = stringAdapter.fromJson(reader)
                    if (courseName == null) {
                        throw Util.unexpectedNull("courseName", "courseName", reader)
                    }
                    i = i and (0x00000004.inv())
                }
                3 -> {
                    courseType = stringAdapter.fromJson(reader)
                    if (courseType == null) {
                        throw Util.unexpectedNull("courseType", "courseType", reader)
                    }
                    i = i and (0x00000008.inv())
                }
                4 -> {
                    courseUploadTime = stringAdapter.fromJson(reader)
                    if (courseUploadTime == null) {
                        throw Util.unexpectedNull("courseUploadTime", "courseUploadTime", reader)
                    }
                    i = i and (0x00000010.inv())
                }
                5 -> {
                    coursewareTeacher = stringAdapter.fromJson(reader)
                    if (coursewareTeacher == null) {
                        throw Util.unexpectedNull("coursewareTeacher", "coursewareTeacher", reader)
                    }
                    i = i and (0x00000020.inv())
                }
                6 -> {
                    // There is no null check here: an explicit null still clears the bit, so the
                    // property ends up null rather than taking its default.
                    coursewareTypeNameChildren = nullableStringAdapter.fromJson(reader)
                    i = i and (0x00000040.inv())
                }
                7 -> {
                    coursewareTypeNameParent = nullableStringAdapter.fromJson(reader)
                    i = i and (0x00000080.inv())
                }
                8 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    i = i and (0x00000100.inv())
                }
                9 -> {
                    lookCounts = nullableIntAdapter.fromJson(reader)
                    i = i and (0x00000200.inv())
                }
                10 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                    i = i and (0x00000400.inv())
                }

                11 -> {
                    defaultImg = intAdapter.fromJson(reader)
                    if (defaultImg == null) {
                        throw Util.unexpectedNull("defaultImg", "defaultImg", reader)
                    }
                    i = i and (0x00000800.inv())
                }
            }
        }
        reader.endObject()
        // Clearing all twelve low bits leaves 0xFFFFF000. For example, a body with only id and
        // source clears 0x100 and 0x400, giving 0xFFFFFAFF, so the reflective path below runs.
        if (i == 0xFFFFF000.toInt()) {
            // Every property was read, so the primary constructor can be called directly
            return HomeCourseInfo(
                attachmentAddress = attachmentAddress as String,
                courseCoverImage = courseCoverImage as String,
                courseName = courseName as String,
                courseType = courseType as String,
                courseUploadTime = courseUploadTime as String,
                coursewareTeacher = coursewareTeacher as String,
                coursewareTypeNameChildren = coursewareTypeNameChildren,
                coursewareTypeNameParent = coursewareTypeNameParent,
                id = id!!,
                lookCounts = lookCounts,
                source = source as String,
                defaultImg = defaultImg!!
            )
        }
        // The parameter types mirror the primary constructor (eight Strings, int id, Integer
        // lookCounts, String source, int defaultImg), followed by the int mask and the marker type
        // that identify Kotlin's synthetic default-arguments constructor.
        val localConstructor: Constructor<HomeCourseInfo> = this.constructorRef
                ?: HomeCourseInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Unread properties still hold their placeholders, and their set bits in i make the
        // constructor use the declared defaults instead. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            attachmentAddress, courseCoverImage, courseName, courseType, courseUploadTime,
            coursewareTeacher, coursewareTypeNameChildren, coursewareTypeNameParent, id,
            lookCounts, source, defaultImg, i, null)

    }

    /**
     * Writes every property in options order, including nulls for the three nullable ones.
     */
    override fun toJson(writer: JsonWriter, value_: HomeCourseInfo?) {
        // Null is rejected here; possibly-null values go through a nullSafe() wrapper, as the
        // message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachmentAddress")
        stringAdapter.toJson(writer, value_.attachmentAddress)
        writer.name("courseCoverImage")
        stringAdapter.toJson(writer, value_.courseCoverImage)
        writer.name("courseName")
        stringAdapter.toJson(writer, value_.courseName)
        writer.name("courseType")
        stringAdapter.toJson(writer, value_.courseType)
        writer.name("courseUploadTime")
        stringAdapter.toJson(writer, value_.courseUploadTime)
        writer.name("coursewareTeacher")
        stringAdapter.toJson(writer, value_.coursewareTeacher)
        writer.name("coursewareTypeNameChildren")
        nullableStringAdapter.toJson(writer, value_.coursewareTypeNameChildren)
        writer.name("coursewareTypeNameParent")
        nullableStringAdapter.toJson(writer, value_.coursewareTypeNameParent)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("lookCounts")
        nullableIntAdapter.toJson(writer, value_.lookCounts)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("defaultImg")
        intAdapter.toJson(writer, value_.defaultImg)
        writer.endObject()
    }

}
