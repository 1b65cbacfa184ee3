/*
 * Converts CourseDetailResponse objects to and from JSON with Moshi. The constructor gets one
 * adapter per property type from the given Moshi instance. fromJson reads each name in the object,
 * matches it by index against options, and decodes the value with the adapter for that type. It
 * records which properties it has seen in a bit mask, then builds the result either with the
 * primary constructor or with a reflective defaults constructor that it caches. toJson writes all
 * 22 properties back under the same names, and that cached constructor is the only state kept
 * between calls.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * The moshi parameter is used only while the adapter fields are set up; no reference to it is kept
 * afterwards.
 */
class CourseDetailResponseJsonAdapter (moshi: Moshi) : JsonAdapter<CourseDetailResponse>() {
    /**
     * The position of each name in this list is the index that selectName returns, so it must
     * match the branch numbers and bit positions in fromJson. For example, "id" sits at index 16,
     * so it is handled by branch 16 and clears bit 16. Inserting or reordering a name means
     * renumbering every later branch and mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachmentAddress", "attachmentAddressThumbnail",
        "attachmentName", "courseLevel", "courseName", "courseType", "courseTypeName", "courseUploadDepartment",
        "courseUploadDepartmentName", "courseUploadTime", "coursewareTeacher", "coursewareTeacherCompany",
        "coursewareTypeChildrenId", "coursewareTypeId", "coursewareTypeNameChildren", "coursewareTypeNameParent",
        "id", "viewCounts", "source", "courseDescribe", "zyxtCoursewareCourseInfoChildrenList",
        "zyxtLikeCollectCountEntity")

    /**
     * This adapter is shared by every String property. A JSON null decodes to null here, and
     * fromJson rejects that for the non-null properties. The trailing name only labels errors if
     * the adapter lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "attachmentAddress")

    /**
     * This is the same String lookup as stringAdapter but typed as nullable. It is used for the
     * four properties that may be null, so a JSON null is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "attachmentAddressThumbnail")

    /**
     * The lookup uses the primitive int type because the constructors take int parameters; it
     * serves courseType, courseUploadDepartment, coursewareTypeId and id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "courseType")

    /**
     * The lookup asks for a parameterized List<CourseChild> type, so Moshi returns an adapter that
     * decodes each element as a CourseChild.
     */
    private val listOfCourseChildAdapter: JsonAdapter<List<CourseChild>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CourseChild::class.java), emptySet(), "zyxtCoursewareCourseInfoChildrenList")

    private val courseCountInfoAdapter: JsonAdapter<CourseCountInfo> = moshi.adapter(CourseCountInfo::class.java,
        emptySet(), "zyxtLikeCollectCountEntity")

    /**
     * This caches the reflective constructor used when some properties are absent. Being volatile,
     * a value written by one thread is seen by others. Two threads racing may each look it up
     * once, and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CourseDetailResponse>? = null


    /**
     * The 42 is only the builder's starting capacity. The result is always
     * "GeneratedJsonAdapter(CourseDetailResponse)".
     */
    override fun toString(): String {
        return StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("CourseDetailResponse").append(')')
            .toString()
    }

    /**
     * If a non-null property appears with a JSON null, Util.unexpectedNull raises an error that
     * names the property and the reader's path. If the same key appears twice, the later value
     * overwrites the earlier one.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CourseDetailResponse {
        // Bit mask of fields seen in the JSON; a cleared bit means the property was read
        var i = -1
        // The read must start at a JSON object. The loop below then consumes names until the
        // object ends.
        reader.beginObject()
        var attachmentAddress: String? = null
        var attachmentAddressThumbnail: String? = null
        var attachmentName: String? = null
        var courseLevel: String? = null
        var courseName: String? = null
        // The Int slots start at 0 instead of null, so the boxed values handed to newInstance are
        // never null. When such a key is absent its bit stays set, and the constructor takes the
        // declared default instead.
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
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are skipped, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attachmentAddress = stringAdapter.fromJson(reader)
                    if (attachmentAddress == null) {
                        throw Util.unexpectedNull("attachmentAddress", "attachmentAddress", reader)
                    }
                    // 0xfffffffe has only bit 0 clear, so ANDing clears the bit for index 0. Each
                    // later branch clears bit n for index n.
                    i = i and 0xfffffffe.toInt()
                }
                1 -> {
                    attachmentAddressThumbnail = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit because the key was present. As a result,
                    // the constructor receives null rather than the property's default.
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
                        throw Util.unexpectedNull("courseName", "courseName", reader)
                    }
                    i = i and 0xffffffef.toInt()
                }
                5 -> {
                    courseType = intAdapter.fromJson(reader)
                    if (courseType == null) {
                        throw Util.unexpectedNull("courseType", "courseType", reader)
                    }
                    i = i and 0xffffffdf.toInt()
                }
                6 -> {
                    courseTypeName = stringAdapter.fromJson(reader)
                    if (courseTypeName == null) {
                        throw Util.unexpectedNull("courseTypeName", "courseTypeName", reader)
                    }
                    i = i and 0xffffffbf.toInt()
                }
                7 -> {
                    courseUploadDepartment = intAdapter.fromJson(reader)
                    if (courseUploadDepartment == null) {
                        throw Util.unexpectedNull("courseUploadDepartment",
                            "courseUploadDepartment", reader)
                    }
                    i = i and 0xffffff7f.toInt()
                }
                8 -> {
                    courseUploadDepartmentName = stringAdapter.fromJson(reader)
                    if (courseUploadDepartmentName == null) {
                        throw Util.unexpectedNull("courseUploadDepartmentName",
                            "courseUploadDepartmentName", reader)
                    }
                    i = i and 0xfffffeff.toInt()
                }
                9 -> {
                    courseUploadTime = stringAdapter.fromJson(reader)
                    if (courseUploadTime == null) {
                        throw Util.unexpectedNull("courseUploadTime", "courseUploadTime",
                            reader)
                    }
                    i = i and 0xfffffdff.toInt()
                }
                10 -> {
                    coursewareTeacher = stringAdapter.fromJson(reader)
                    if (coursewareTeacher == null) {
                        throw Util.unexpectedNull("coursewareTeacher", "coursewareTeacher", reader)
                    }
                    i = i and 0xfffffbff.toInt()
                }
                11 -> {
                    coursewareTeacherCompany = stringAdapter.fromJson(reader)
                    if (coursewareTeacherCompany == null) {
                        throw Util.unexpectedNull("coursewareTeacherCompany",
                            "coursewareTeacherCompany", reader)
                    }
                    i = i and 0xfffff7ff.toInt()
                }
                12 -> {
                    coursewareTypeChildrenId = stringAdapter.fromJson(reader)
                    if (coursewareTypeChildrenId == null) {
                        throw Util.unexpectedNull("coursewareTypeChildrenId",
                            "coursewareTypeChildrenId", reader)
                    }
                    i = i and 0xffffefff.toInt()
                }
                13 -> {
                    coursewareTypeId = intAdapter.fromJson(reader)
                    if (coursewareTypeId == null) {
                        throw Util.unexpectedNull("coursewareTypeId", "coursewareTypeId",
                            reader)
                    }
                    i = i and 0xffffdfff.toInt()
                }
                14 -> {
                    coursewareTypeNameChildren = stringAdapter.fromJson(reader)
                    if (coursewareTypeNameChildren == null) {
                        throw Util.unexpectedNull("coursewareTypeNameChildren",
                            "coursewareTypeNameChildren", reader)
                    }
                    i = i and 0xffffbfff.toInt()
                }
                15 -> {
                    coursewareTypeNameParent = stringAdapter.fromJson(reader)
                    if (coursewareTypeNameParent == null) {
                        throw Util.unexpectedNull("coursewareTypeNameParent",
                            "coursewareTypeNameParent", reader)
                    }
                    i = i and 0xffff7fff.toInt()
                }
                16 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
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
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                    i = i and 0xfffbffff.toInt()
                }
                19 -> {
                    courseDescribe = stringAdapter.fromJson(reader)
                    if (courseDescribe == null) {
                        throw Util.unexpectedNull("courseDescribe", "courseDescribe",
                            reader)
                    }
                    i = i and 0xfff7ffff.toInt()
                }
                20 -> {
                    zyxtCoursewareCourseInfoChildrenList =
                        listOfCourseChildAdapter.fromJson(reader)
                    if (zyxtCoursewareCourseInfoChildrenList == null) {
                        throw Util.unexpectedNull("zyxtCoursewareCourseInfoChildrenList",
                            "zyxtCoursewareCourseInfoChildrenList", reader)
                    }
                    i = i and 0xffefffff.toInt()
                }
                21 -> {
                    zyxtLikeCollectCountEntity = courseCountInfoAdapter.fromJson(reader)
                    if (zyxtLikeCollectCountEntity == null) {
                        throw Util.unexpectedNull("zyxtLikeCollectCountEntity",
                            "zyxtLikeCollectCountEntity", reader)
                    }
                    i = i and 0xffdfffff.toInt()
                }
            }
        }
        // endObject needs the reader to be at the object's closing brace, which the loop
        // guarantees by running until hasNext returns false.
        reader.endObject()
        // All 22 properties present: use the primary constructor, otherwise the synthetic defaults constructor
        return if (i == 0xffc00000.toInt()) {
            // Arguments are passed positionally, so their order must follow the primary
            // constructor's parameter order.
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
            // the 22 property types, then an Int mask, then Util.DEFAULT_CONSTRUCTOR_MARKER. A mismatch makes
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
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here i acts as the defaults mask: each set bit tells the constructor to ignore the
            // passed value and use that parameter's declared default. The final null fills the
            // marker parameter. The Ints are boxed, and reflection unboxes them for the int
            // parameters.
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

    /**
     * This writes all 22 names in the same order as options. Whether a null in a nullable property
     * is written or dropped together with its name depends on the writer's serializeNulls setting.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CourseDetailResponse?) {
        // requireNotNull throws IllegalArgumentException for a null value. A null-safe wrapper
        // from nullSafe() is needed to emit a JSON null instead.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("attachmentAddress")
        stringAdapter.toJson(writer, value.attachmentAddress)
        writer.name("attachmentAddressThumbnail")
        nullableStringAdapter.toJson(writer, value.attachmentAddressThumbnail)
        writer.name("attachmentName")
        nullableStringAdapter.toJson(writer, value.attachmentName)
        writer.name("courseLevel")
        nullableStringAdapter.toJson(writer, value.courseLevel)
        writer.name("courseName")
        stringAdapter.toJson(writer, value.courseName)
        writer.name("courseType")
        // The Int properties are written through the primitive adapter, so they appear as JSON
        // numbers.
        intAdapter.toJson(writer, value.courseType)
        writer.name("courseTypeName")
        stringAdapter.toJson(writer, value.courseTypeName)
        writer.name("courseUploadDepartment")
        intAdapter.toJson(writer, value.courseUploadDepartment)
        writer.name("courseUploadDepartmentName")
        stringAdapter.toJson(writer, value.courseUploadDepartmentName)
        writer.name("courseUploadTime")
        stringAdapter.toJson(writer, value.courseUploadTime)
        writer.name("coursewareTeacher")
        stringAdapter.toJson(writer, value.coursewareTeacher)
        writer.name("coursewareTeacherCompany")
        stringAdapter.toJson(writer, value.coursewareTeacherCompany)
        writer.name("coursewareTypeChildrenId")
        stringAdapter.toJson(writer, value.coursewareTypeChildrenId)
        writer.name("coursewareTypeId")
        intAdapter.toJson(writer, value.coursewareTypeId)
        writer.name("coursewareTypeNameChildren")
        stringAdapter.toJson(writer, value.coursewareTypeNameChildren)
        writer.name("coursewareTypeNameParent")
        stringAdapter.toJson(writer, value.coursewareTypeNameParent)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("viewCounts")
        nullableStringAdapter.toJson(writer, value.viewCounts)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("courseDescribe")
        stringAdapter.toJson(writer, value.courseDescribe)
        writer.name("zyxtCoursewareCourseInfoChildrenList")
        // The list adapter writes the children as a JSON array, encoding each element with the
        // CourseChild adapter that Moshi resolved.
        listOfCourseChildAdapter.toJson(writer, value.zyxtCoursewareCourseInfoChildrenList)
        writer.name("zyxtLikeCollectCountEntity")
        courseCountInfoAdapter.toJson(writer, value.zyxtLikeCollectCountEntity)
        // endObject closes the object that beginObject opened. A writer that is already closed or
        // misnested raises an exception here instead.
        writer.endObject()
    }

}
