/*
 * Converts CourseInfo objects to and from JSON objects through Moshi. fromJson matches each key
 * against a fixed name table and hands its value to one of three shared delegate adapters (String,
 * Int or nullable Any). It also records in a bitmask which keys appeared. If every key was present
 * it calls the primary constructor directly. Otherwise it looks up the default-argument
 * constructor once by reflection, caches it in a volatile field and passes it the mask, so that
 * omitted properties take their declared defaults. toJson writes all sixteen properties in the
 * same key order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseInfo>() {
    /**
     * The position of each name here is the index that selectName returns, and index n pairs with
     * mask bit 1 shl n in fromJson, so reordering or inserting names requires renumbering both the
     * when branches and the bit constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachmentAddress", "attachmentAddressThumbnail", "courseName", "courseType", "courseTypeName", "courseUploadDepartment", "courseUploadTime", "coursewareTeacher", "coursewareTeacherCompany", "coursewareTypeId", "coursewareTypeNameChildren", "coursewareTypeNameParent", "id", "lookCounts", "source", "defaultImg")

    /**
     * Shared by all seven String properties; a JSON null read through it comes back as null and is
     * turned into an exception by fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "attachmentAddress")

    /**
     * Shared by the five Int properties; Int::class.java here is the primitive int class.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "courseType")

    /**
     * Shared by the four Any? properties, which are the only ones that accept a JSON null without
     * throwing.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "courseTypeName")

    @Volatile
    private var constructorRef: Constructor<CourseInfo>? = null

    override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("CourseInfo").append(')').toString()

    override fun fromJson(reader: JsonReader): CourseInfo {
        // These starting values are placeholders: when a key is absent its bit stays set and the
        // default-argument constructor ignores the placeholder in favour of the declared default.
        var attachmentAddress: String? = null
        var attachmentAddressThumbnail: String? = null
        var courseName: String? = null
        var courseType: Int = 0
        var courseTypeName: Any? = null
        var courseUploadDepartment: Int = 0
        var courseUploadTime: String? = null
        var coursewareTeacher: Any? = null
        var coursewareTeacherCompany: Any? = null
        var coursewareTypeId: Any? = null
        var coursewareTypeNameChildren: String? = null
        var coursewareTypeNameParent: String? = null
        var id: Int = 0
        var lookCounts: Int = 0
        var source: String? = null
        var defaultImg: Int = 0
        // Bit n is cleared once property n has been read; unread properties take the constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded together with their whole value, so extra fields
                    // in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null String throws a JsonDataException
                    // naming the key and reader path, rather than falling back to the default.
                    attachmentAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentAddress", "attachmentAddress", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    attachmentAddressThumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentAddressThumbnail", "attachmentAddressThumbnail", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    courseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseName", "courseName", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // The Int property gets the same null check; its 0 starting value only
                    // survives when the key is absent.
                    courseType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseType", "courseType", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // Null is stored as is and still clears the bit, so an explicit null replaces
                    // whatever default the constructor declares.
                    courseTypeName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    courseUploadDepartment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseUploadDepartment", "courseUploadDepartment", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    courseUploadTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseUploadTime", "courseUploadTime", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    coursewareTeacher = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    coursewareTeacherCompany = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    coursewareTypeId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    coursewareTypeNameChildren = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coursewareTypeNameChildren", "coursewareTypeNameChildren", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    coursewareTypeNameParent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coursewareTypeNameParent", "coursewareTypeNameParent", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    lookCounts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lookCounts", "lookCounts", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    // Bit 15 is the last of the sixteen property bits; bits 16 to 31 of mask0 are
                    // never cleared.
                    defaultImg = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultImg", "defaultImg", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // With all sixteen keys read, the low sixteen bits of -1 are cleared, leaving 0xFFFF0000.
        // If only courseType was missing, the mask is 0xFFFF0008 and control falls through to the
        // reflective path. The String casts hold here because each String local is assigned only
        // from a non-null read.
        if (mask0 == 0xffff0000.toInt()) {
            return CourseInfo(
                attachmentAddress = attachmentAddress as String,
                attachmentAddressThumbnail = attachmentAddressThumbnail as String,
                courseName = courseName as String,
                courseType = courseType,
                courseTypeName = courseTypeName,
                courseUploadDepartment = courseUploadDepartment,
                courseUploadTime = courseUploadTime as String,
                coursewareTeacher = coursewareTeacher,
                coursewareTeacherCompany = coursewareTeacherCompany,
                coursewareTypeId = coursewareTypeId,
                coursewareTypeNameChildren = coursewareTypeNameChildren as String,
                coursewareTypeNameParent = coursewareTypeNameParent as String,
                id = id,
                lookCounts = lookCounts,
                source = source as String,
                defaultImg = defaultImg
            )
        }
        // The parameter list matches the synthetic constructor Kotlin generates for default
        // arguments: the sixteen property types, an int mask, then the marker type.
        // getDeclaredConstructor throws NoSuchMethodException if CourseInfo's parameters no longer
        // line up with this list.
        val localConstructor: Constructor<CourseInfo> = this.constructorRef
            ?: CourseInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                String::class.java, Any::class.java, Any::class.java, Any::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 is passed with its high bits still set, and each set bit among the low sixteen
        // tells the constructor to use the declared default. The trailing null fills the marker
        // slot.
        return localConstructor.newInstance(
            attachmentAddress,
            attachmentAddressThumbnail,
            courseName,
            courseType,
            courseTypeName,
            courseUploadDepartment,
            courseUploadTime,
            coursewareTeacher,
            coursewareTeacherCompany,
            coursewareTypeId,
            coursewareTypeNameChildren,
            coursewareTypeNameParent,
            id,
            lookCounts,
            source,
            defaultImg,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseInfo?) {
        // A null CourseInfo is rejected rather than written as JSON null; callers who need that
        // behaviour go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null Any? values are emitted depends on the writer's serializeNulls setting. The
        // String and Int properties are never null, so their keys are always written.
        writer.beginObject()
        writer.name("attachmentAddress")
        stringAdapter.toJson(writer, value_.attachmentAddress)
        writer.name("attachmentAddressThumbnail")
        stringAdapter.toJson(writer, value_.attachmentAddressThumbnail)
        writer.name("courseName")
        stringAdapter.toJson(writer, value_.courseName)
        writer.name("courseType")
        intAdapter.toJson(writer, value_.courseType)
        writer.name("courseTypeName")
        nullableAnyAdapter.toJson(writer, value_.courseTypeName)
        writer.name("courseUploadDepartment")
        intAdapter.toJson(writer, value_.courseUploadDepartment)
        writer.name("courseUploadTime")
        stringAdapter.toJson(writer, value_.courseUploadTime)
        writer.name("coursewareTeacher")
        nullableAnyAdapter.toJson(writer, value_.coursewareTeacher)
        writer.name("coursewareTeacherCompany")
        nullableAnyAdapter.toJson(writer, value_.coursewareTeacherCompany)
        writer.name("coursewareTypeId")
        nullableAnyAdapter.toJson(writer, value_.coursewareTypeId)
        writer.name("coursewareTypeNameChildren")
        stringAdapter.toJson(writer, value_.coursewareTypeNameChildren)
        writer.name("coursewareTypeNameParent")
        stringAdapter.toJson(writer, value_.coursewareTypeNameParent)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("lookCounts")
        intAdapter.toJson(writer, value_.lookCounts)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("defaultImg")
        intAdapter.toJson(writer, value_.defaultImg)
        writer.endObject()
    }
}
