package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class CourseInfoJsonAdapter(
    moshi: v
) : h_2<CourseInfo>() {
    /**
     * Position n in options is also when branch n in fromJson and bit 1 shl n in mask0, so
     * inserting a name shifts all three together.
     */
    private val options: m_2.a_2 = m_2.a_2.a("attachmentAddress", "attachmentAddressThumbnail", "courseName", "courseType", "courseTypeName", "courseUploadDepartment", "courseUploadTime", "coursewareTeacher", "coursewareTeacherCompany", "coursewareTypeId", "coursewareTypeNameChildren", "coursewareTypeNameParent", "id", "lookCounts", "source", "defaultImg")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(), "attachmentAddress")

    private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet(), "courseType")

    private val nullableAnyAdapter: h_2<Any?> = moshi.f(Any::class.java, emptySet(), "courseTypeName")

    /**
     * Filled on the first payload that lacks a property. There is no lock, so two threads may both
     * look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<CourseInfo>? = null

    override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("CourseInfo").append(')').toString()

    override fun fromJson(reader: m_2): CourseInfo {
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
        // These zero and null starting values are only placeholders. A property that is never read
        // keeps its bit set, and the constructor default is used instead.
        var defaultImg: Int = 0
        // Bit n is cleared once property n has been read; unread properties take the constructor defaults.
        var mask0 = -1

        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    // A JSON null for a non-null property throws. A repeated key overwrites the
                    // earlier value, and its bit is simply cleared again.
                    attachmentAddress = stringAdapter.fromJson(reader) ?: throw c_2.w("attachmentAddress", "attachmentAddress", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    attachmentAddressThumbnail = stringAdapter.fromJson(reader) ?: throw c_2.w("attachmentAddressThumbnail", "attachmentAddressThumbnail", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    courseName = stringAdapter.fromJson(reader) ?: throw c_2.w("courseName", "courseName", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    courseType = intAdapter.fromJson(reader) ?: throw c_2.w("courseType", "courseType", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // Nullable properties accept null as a real value and still clear their bit.
                    courseTypeName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    courseUploadDepartment = intAdapter.fromJson(reader) ?: throw c_2.w("courseUploadDepartment", "courseUploadDepartment", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    courseUploadTime = stringAdapter.fromJson(reader) ?: throw c_2.w("courseUploadTime", "courseUploadTime", reader)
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
                    coursewareTypeNameChildren = stringAdapter.fromJson(reader) ?: throw c_2.w("coursewareTypeNameChildren", "coursewareTypeNameChildren", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    coursewareTypeNameParent = stringAdapter.fromJson(reader) ?: throw c_2.w("coursewareTypeNameParent", "coursewareTypeNameParent", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    id = intAdapter.fromJson(reader) ?: throw c_2.w("id", "id", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    lookCounts = intAdapter.fromJson(reader) ?: throw c_2.w("lookCounts", "lookCounts", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    source = stringAdapter.fromJson(reader) ?: throw c_2.w("source", "source", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    defaultImg = intAdapter.fromJson(reader) ?: throw c_2.w("defaultImg", "defaultImg", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.d()
        // True only when all 16 low bits are cleared, meaning every property was present. For
        // example, with only "id" missing, mask0 is 0xffff1000 and the reflective path runs.
        if (mask0 == 0xffff0000.toInt()) {
            // These casts hold because each String branch throws on null before it clears its bit.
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
        // The parameter list mirrors the 16 properties in order, then the Int mask, then a final
        // marker type. Any change to CourseInfo's constructor must be repeated here.
        val localConstructor: Constructor<CourseInfo> = this.constructorRef
            ?: CourseInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                String::class.java, Any::class.java, Any::class.java, Any::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, c_2.c
            ).also { this.constructorRef = it }
        // mask0 tells the defaults constructor which arguments to replace with their declared
        // defaults. The trailing null fills the marker slot.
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

    override fun toJson(writer: s, value_: CourseInfo?) {
        // A null value is rejected rather than written. The message points callers to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in options order, whether or not it still holds its default.
        writer.b()
        writer.i("attachmentAddress")
        stringAdapter.toJson(writer, value_.attachmentAddress)
        writer.i("attachmentAddressThumbnail")
        stringAdapter.toJson(writer, value_.attachmentAddressThumbnail)
        writer.i("courseName")
        stringAdapter.toJson(writer, value_.courseName)
        writer.i("courseType")
        intAdapter.toJson(writer, value_.courseType)
        writer.i("courseTypeName")
        nullableAnyAdapter.toJson(writer, value_.courseTypeName)
        writer.i("courseUploadDepartment")
        intAdapter.toJson(writer, value_.courseUploadDepartment)
        writer.i("courseUploadTime")
        stringAdapter.toJson(writer, value_.courseUploadTime)
        writer.i("coursewareTeacher")
        nullableAnyAdapter.toJson(writer, value_.coursewareTeacher)
        writer.i("coursewareTeacherCompany")
        nullableAnyAdapter.toJson(writer, value_.coursewareTeacherCompany)
        writer.i("coursewareTypeId")
        nullableAnyAdapter.toJson(writer, value_.coursewareTypeId)
        writer.i("coursewareTypeNameChildren")
        stringAdapter.toJson(writer, value_.coursewareTypeNameChildren)
        writer.i("coursewareTypeNameParent")
        stringAdapter.toJson(writer, value_.coursewareTypeNameParent)
        writer.i("id")
        intAdapter.toJson(writer, value_.id)
        writer.i("lookCounts")
        intAdapter.toJson(writer, value_.lookCounts)
        writer.i("source")
        stringAdapter.toJson(writer, value_.source)
        writer.i("defaultImg")
        intAdapter.toJson(writer, value_.defaultImg)
        writer.e()
    }
}
