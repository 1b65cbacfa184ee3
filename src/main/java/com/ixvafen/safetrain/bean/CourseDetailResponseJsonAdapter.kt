package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2
import java.io.IOException
import java.lang.reflect.Constructor

class CourseDetailResponseJsonAdapter (moshi: v) : h_2<CourseDetailResponse>() {
    /**
     * The position of each name here is the branch index in fromJson and the bit that branch
     * clears in the mask. Reordering, adding or removing a name means updating all three together.
     */
    private val options: m_2.a_2 = m_2.a_2.a("attachmentAddress", "attachmentAddressThumbnail",
        "attachmentName", "courseLevel", "courseName", "courseType", "courseTypeName", "courseUploadDepartment",
        "courseUploadDepartmentName", "courseUploadTime", "coursewareTeacher", "coursewareTeacherCompany",
        "coursewareTypeChildrenId", "coursewareTypeId", "coursewareTypeNameChildren", "coursewareTypeNameParent",
        "id", "viewCounts", "source", "courseDescribe", "zyxtCoursewareCourseInfoChildrenList",
        "zyxtLikeCollectCountEntity")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(),
        "attachmentAddress")

    private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java, emptySet(),
        "attachmentAddressThumbnail")

    /**
     * This adapter is built from the primitive int class, because courseType,
     * courseUploadDepartment, coursewareTypeId and id are all declared as Int.
     */
    private val intAdapter: h_2<Int> = moshi.f(Int::class.javaPrimitiveType, emptySet(),
        "courseType")

    private val listOfCourseChildAdapter: h_2<List<CourseChild>> = moshi.f(y.j(List::class.java,
        CourseChild::class.java), emptySet(), "zyxtCoursewareCourseInfoChildrenList")

    private val courseCountInfoAdapter: h_2<CourseCountInfo> = moshi.f(CourseCountInfo::class.java,
        emptySet(), "zyxtLikeCollectCountEntity")

    /**
     * The constructor is looked up on the first partial object and reused after that. Two threads
     * may both look it up and both store it. Both store an equivalent constructor, so the last
     * write wins with no other effect.
     */
    @Volatile
    private var constructorRef: Constructor<CourseDetailResponse>? = null


    override fun toString(): String {
        // 42 is the exact length of "GeneratedJsonAdapter(CourseDetailResponse)": 20 + 1 + 20 + 1
        // characters.
        return StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("CourseDetailResponse").append(')')
            .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: m_2): CourseDetailResponse {
        // Bit mask of fields seen in the JSON; a cleared bit means the property was read
        var i = -1
        reader.b()
        var attachmentAddress: String? = null
        var attachmentAddressThumbnail: String? = null
        var attachmentName: String? = null
        var courseLevel: String? = null
        var courseName: String? = null
        // The Int locals start at 0 rather than null. Reflection cannot unbox a null into a
        // primitive parameter, so an absent Int still passes a valid value to the defaults
        // constructor.
        var courseType: Int? = 0
        var courseTypeName: String? = null
        var courseUploadDepartment: Int? = 0
        var courseUploadDepartmentName: String? = null
        var courseUploadTime: String? = null
        var coursewareTeacher: String? = null
        var coursewareTeacherCompany: String? = null
        var coursewareTypeChildrenId: String? = null
        var coursewareTypeId: Int? = 0
        var coursewareTypeNameChildren: String? = null
        var coursewareTypeNameParent: String? = null
        var id: Int? = 0
        var viewCounts: String? = null
        var source: String? = null
        var courseDescribe: String? = null
        var zyxtCoursewareCourseInfoChildrenList: List<CourseChild>? = null
        var zyxtLikeCollectCountEntity: CourseCountInfo? = null
        while (reader.f()) {
            // Branch n handles options[n]. Within one object, a repeated name overwrites the
            // earlier value and clears the same bit again.
            when (reader.r(options)) {
                -1 -> {
                    // Any index outside 0..21 leaves every local and the mask unchanged, so names
                    // not listed in options do not affect the result.
                    reader.v()
                    reader.w()
                }
                0 -> {
                    attachmentAddress = stringAdapter.fromJson(reader)
                    // For a non-null property, an explicit JSON null ends parsing with a throw. A
                    // property that is simply absent never reaches this check and is left to the
                    // constructor defaults.
                    if (attachmentAddress == null) {
                        throw c_2.w("attachmentAddress", "attachmentAddress", reader)
                    }
                    // Index n clears bit n. For example, if only attachmentAddress and courseName
                    // are read, the mask goes from -1 to 0xfffffffe and then to 0xffffffee.
                    i = i and 0xfffffffe.toInt()
                }
                1 -> {
                    // Nullable properties clear their bit even when the value read is null. An
                    // explicit null therefore counts as supplied and is passed through, instead of
                    // being replaced by a default.
                    attachmentAddressThumbnail = nullableStringAdapter.fromJson(reader)
                    i = i and 0xfffffffd.toInt()
                }
                2 -> {
                    attachmentName = nullableStringAdapter.fromJson(reader)
                    i = i and 0xfffffffb.toInt()
                }
                3 -> {
                    courseLevel = nullableStringAdapter.fromJson(reader)
                    i = i and 0xfffffff7.toInt()
                }
                4 -> {
                    courseName = stringAdapter.fromJson(reader)
                    if (courseName == null) {
                        throw c_2.w("courseName", "courseName", reader)
                    }
                    i = i and 0xffffffef.toInt()
                }
                5 -> {
                    courseType = intAdapter.fromJson(reader)
                    if (courseType == null) {
                        throw c_2.w("courseType", "courseType", reader)
                    }
                    i = i and 0xffffffdf.toInt()
                }
                6 -> {
                    courseTypeName = stringAdapter.fromJson(reader)
                    if (courseTypeName == null) {
                        throw c_2.w("courseTypeName", "courseTypeName", reader)
                    }
                    i = i and 0xffffffbf.toInt()
                }
                7 -> {
                    courseUploadDepartment = intAdapter.fromJson(reader)
                    if (courseUploadDepartment == null) {
                        throw c_2.w("courseUploadDepartment",
                            "courseUploadDepartment", reader)
                    }
                    i = i and 0xffffff7f.toInt()
                }
                8 -> {
                    courseUploadDepartmentName = stringAdapter.fromJson(reader)
                    if (courseUploadDepartmentName == null) {
                        throw c_2.w("courseUploadDepartmentName",
                            "courseUploadDepartmentName", reader)
                    }
                    i = i and 0xfffffeff.toInt()
                }
                9 -> {
                    courseUploadTime = stringAdapter.fromJson(reader)
                    if (courseUploadTime == null) {
                        throw c_2.w("courseUploadTime", "courseUploadTime",
                            reader)
                    }
                    i = i and 0xfffffdff.toInt()
                }
                10 -> {
                    coursewareTeacher = stringAdapter.fromJson(reader)
                    if (coursewareTeacher == null) {
                        throw c_2.w("coursewareTeacher", "coursewareTeacher", reader)
                    }
                    i = i and 0xfffffbff.toInt()
                }
                11 -> {
                    coursewareTeacherCompany = stringAdapter.fromJson(reader)
                    if (coursewareTeacherCompany == null) {
                        throw c_2.w("coursewareTeacherCompany",
                            "coursewareTeacherCompany", reader)
                    }
                    i = i and 0xfffff7ff.toInt()
                }
                12 -> {
                    coursewareTypeChildrenId = stringAdapter.fromJson(reader)
                    if (coursewareTypeChildrenId == null) {
                        throw c_2.w("coursewareTypeChildrenId",
                            "coursewareTypeChildrenId", reader)
                    }
                    i = i and 0xffffefff.toInt()
                }
                13 -> {
                    coursewareTypeId = intAdapter.fromJson(reader)
                    if (coursewareTypeId == null) {
                        throw c_2.w("coursewareTypeId", "coursewareTypeId",
                            reader)
                    }
                    i = i and 0xffffdfff.toInt()
                }
                14 -> {
                    coursewareTypeNameChildren = stringAdapter.fromJson(reader)
                    if (coursewareTypeNameChildren == null) {
                        throw c_2.w("coursewareTypeNameChildren",
                            "coursewareTypeNameChildren", reader)
                    }
                    i = i and 0xffffbfff.toInt()
                }
                15 -> {
                    coursewareTypeNameParent = stringAdapter.fromJson(reader)
                    if (coursewareTypeNameParent == null) {
                        throw c_2.w("coursewareTypeNameParent",
                            "coursewareTypeNameParent", reader)
                    }
                    i = i and 0xffff7fff.toInt()
                }
                16 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw c_2.w("id", "id", reader)
                    }
                    i = i and 0xfffeffff.toInt()
                }
                17 -> {
                    viewCounts = nullableStringAdapter.fromJson(reader)
                    i = i and 0xfffdffff.toInt()
                }
                18 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw c_2.w("source", "source", reader)
                    }
                    i = i and 0xfffbffff.toInt()
                }
                19 -> {
                    courseDescribe = stringAdapter.fromJson(reader)
                    if (courseDescribe == null) {
                        throw c_2.w("courseDescribe", "courseDescribe",
                            reader)
                    }
                    i = i and 0xfff7ffff.toInt()
                }
                20 -> {
                    zyxtCoursewareCourseInfoChildrenList =
                        listOfCourseChildAdapter.fromJson(reader)
                    if (zyxtCoursewareCourseInfoChildrenList == null) {
                        throw c_2.w("zyxtCoursewareCourseInfoChildrenList",
                            "zyxtCoursewareCourseInfoChildrenList", reader)
                    }
                    i = i and 0xffefffff.toInt()
                }
                21 -> {
                    zyxtLikeCollectCountEntity = courseCountInfoAdapter.fromJson(reader)
                    if (zyxtLikeCollectCountEntity == null) {
                        throw c_2.w("zyxtLikeCollectCountEntity",
                            "zyxtLikeCollectCountEntity", reader)
                    }
                    i = i and 0xffdfffff.toInt()
                }
            }
        }
        reader.d()
        // All 22 properties present: use the primary constructor, otherwise the synthetic defaults constructor
        return if (i == 0xffc00000.toInt()) {
            // None of these !! can throw. A full mask means every non-null branch ran, and each of
            // those branches throws before clearing its bit if its value is null.
            CourseDetailResponse(
                attachmentAddress!!,
                attachmentAddressThumbnail,
                attachmentName,
                courseLevel,
                courseName!!,
                courseType!!,
                courseTypeName!!,
                courseUploadDepartment!!,
                courseUploadDepartmentName!!,
                courseUploadTime!!,
                coursewareTeacher!!,
                coursewareTeacherCompany!!,
                coursewareTypeChildrenId!!,
                coursewareTypeId!!,
                coursewareTypeNameChildren!!,
                coursewareTypeNameParent!!,
                id!!,
                viewCounts,
                source!!,
                courseDescribe!!,
                zyxtCoursewareCourseInfoChildrenList!!,
                zyxtLikeCollectCountEntity!!
            )
        } else {
            // The parameter types must match CourseDetailResponse's declared constructor in order:
            // the 22 property types, then an Int mask, then c_2.c. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<CourseDetailResponse> = this.constructorRef ?:
            CourseDetailResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, List::class.java, CourseCountInfo::class.java,
            Int::class.javaPrimitiveType, c_2.c).also { this.constructorRef = it }
            // Arguments follow the same order as the lookup. The mask i is passed after the 22
            // property values, followed by null as the final argument.
            localConstructor.newInstance(
                attachmentAddress,
                attachmentAddressThumbnail,
                attachmentName,
                courseLevel,
                courseName,
                courseType,
                courseTypeName,
                courseUploadDepartment,
                courseUploadDepartmentName,
                courseUploadTime,
                coursewareTeacher,
                coursewareTeacherCompany,
                coursewareTypeChildrenId,
                coursewareTypeId,
                coursewareTypeNameChildren,
                coursewareTypeNameParent,
                id,
                viewCounts,
                source,
                courseDescribe,
                zyxtCoursewareCourseInfoChildrenList,
                zyxtLikeCollectCountEntity,
                i,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: s, value: CourseDetailResponse?) {
        // A null value is rejected with IllegalArgumentException before anything is written, so
        // the output is never left half-written for this case.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.b()
        // Every one of the 22 keys is written, nullable ones included, in the same order and
        // spelling as options. Renaming a key here without changing options would stop that
        // property from being read back by fromJson.
        writer.i("attachmentAddress")
        stringAdapter.toJson(writer, value.attachmentAddress)
        writer.i("attachmentAddressThumbnail")
        nullableStringAdapter.toJson(writer, value.attachmentAddressThumbnail)
        writer.i("attachmentName")
        nullableStringAdapter.toJson(writer, value.attachmentName)
        writer.i("courseLevel")
        nullableStringAdapter.toJson(writer, value.courseLevel)
        writer.i("courseName")
        stringAdapter.toJson(writer, value.courseName)
        writer.i("courseType")
        intAdapter.toJson(writer, value.courseType)
        writer.i("courseTypeName")
        stringAdapter.toJson(writer, value.courseTypeName)
        writer.i("courseUploadDepartment")
        intAdapter.toJson(writer, value.courseUploadDepartment)
        writer.i("courseUploadDepartmentName")
        stringAdapter.toJson(writer, value.courseUploadDepartmentName)
        writer.i("courseUploadTime")
        stringAdapter.toJson(writer, value.courseUploadTime)
        writer.i("coursewareTeacher")
        stringAdapter.toJson(writer, value.coursewareTeacher)
        writer.i("coursewareTeacherCompany")
        stringAdapter.toJson(writer, value.coursewareTeacherCompany)
        writer.i("coursewareTypeChildrenId")
        stringAdapter.toJson(writer, value.coursewareTypeChildrenId)
        writer.i("coursewareTypeId")
        intAdapter.toJson(writer, value.coursewareTypeId)
        writer.i("coursewareTypeNameChildren")
        stringAdapter.toJson(writer, value.coursewareTypeNameChildren)
        writer.i("coursewareTypeNameParent")
        stringAdapter.toJson(writer, value.coursewareTypeNameParent)
        writer.i("id")
        intAdapter.toJson(writer, value.id)
        writer.i("viewCounts")
        nullableStringAdapter.toJson(writer, value.viewCounts)
        writer.i("source")
        stringAdapter.toJson(writer, value.source)
        writer.i("courseDescribe")
        stringAdapter.toJson(writer, value.courseDescribe)
        writer.i("zyxtCoursewareCourseInfoChildrenList")
        listOfCourseChildAdapter.toJson(writer, value.zyxtCoursewareCourseInfoChildrenList)
        writer.i("zyxtLikeCollectCountEntity")
        courseCountInfoAdapter.toJson(writer, value.zyxtLikeCollectCountEntity)
        writer.e()
    }

}
