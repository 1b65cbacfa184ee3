package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

@Suppress("unused", "UNUSED_VALUE")
class StudyHistoryInfoJsonAdapter(moshi: v) : h_2<StudyHistoryInfo>() {
    /**
     * The position of each name is its branch number in fromJson and its bit index in mask0.
     * Reordering this list means renumbering both.
     */
    private val options: m_2.a_2 = m_2.a_2.a(
        "attachmentAddress", "courseCoverImage", "attachmentFileType",
        "attachmentName", "courseName", "createTime", "updateTime", "id", "likeUserId",
        "status", "subject", "subjectId", "subjectName", "type", "courseType",
        "publisherName", "source", "categaryName", "defaultImg"
    )

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(),
        "attachmentAddress"
    )

    /**
     * Used only for courseCoverImage, attachmentFileType and subjectName, the three fields that
     * accept null.
     */
    private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java, emptySet(),
        "courseCoverImage"
    )

    private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet(),
        "id"
    )

    /**
     * Cached after the first lookup. Two threads may both do the lookup, and each stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StudyHistoryInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"StudyHistoryInfo"})"

    override fun fromJson(reader: m_2): StudyHistoryInfo {
        var attachmentAddress: String? = null
        var courseCoverImage: String? = null
        var attachmentFileType: String? = null
        var attachmentName: String? = null
        var courseName: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        // The local values for id and defaultImg are ignored when their key is absent, because the
        // constructor default applies instead.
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
        reader.b()

        // All bits start set, and each key read clears its own bit. A set bit among the low 19
        // marks a field absent from the JSON.
        var mask0 = -1
        // A repeated key overwrites the earlier value, and its bit stays clear.
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.v()
                    reader.w()
                }
                0 -> {
                    // A JSON null for a non-null field throws rather than falling back to the
                    // default.
                    attachmentAddress = stringAdapter.fromJson(reader) ?: throw c_2.w("attachmentAddress", "attachmentAddress", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit null is kept and still clears the bit, so it overrides any
                    // constructor default.
                    courseCoverImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    attachmentFileType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    attachmentName = stringAdapter.fromJson(reader) ?: throw c_2.w("attachmentName", "attachmentName", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    courseName = stringAdapter.fromJson(reader) ?: throw c_2.w("courseName", "courseName", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw c_2.w("createTime", "createTime", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw c_2.w("updateTime", "updateTime", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    id = intAdapter.fromJson(reader) ?: throw c_2.w("id", "id", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    likeUserId = stringAdapter.fromJson(reader) ?: throw c_2.w("likeUserId", "likeUserId", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    status = stringAdapter.fromJson(reader) ?: throw c_2.w("status", "status", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    subject = stringAdapter.fromJson(reader) ?: throw c_2.w("subject", "subject", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    subjectId = stringAdapter.fromJson(reader) ?: throw c_2.w("subjectId", "subjectId", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    subjectName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    type = stringAdapter.fromJson(reader) ?: throw c_2.w("type", "type", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    courseType = stringAdapter.fromJson(reader) ?: throw c_2.w("courseType", "courseType", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    publisherName = stringAdapter.fromJson(reader) ?: throw c_2.w("publisherName", "publisherName", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    source = stringAdapter.fromJson(reader) ?: throw c_2.w("source", "source", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    categaryName = stringAdapter.fromJson(reader) ?: throw c_2.w("categaryName", "categaryName", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    defaultImg = intAdapter.fromJson(reader) ?: throw c_2.w("defaultImg", "defaultImg", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
            }
        }
        reader.d()
        // 0xfff80000 has the low 19 bits clear, meaning every key was read. The casts below cannot
        // fail, because a null for a required field throws above. If only "id" is missing, mask0
        // is 0xfff80080 and the reflective path runs.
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
                    Int::class.javaPrimitiveType, c_2.c
                ).also { this.constructorRef = it }
            // Argument order must match the parameter types above and the data class constructor.
            // In mask0 a set bit tells Kotlin's synthetic constructor to use that parameter's
            // default.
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

    override fun toJson(writer: s, value_: StudyHistoryInfo?) {
        if (value_ == null) {
            // toJson rejects null here, so nullable values must go through .nullSafe(), as the
            // message states.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // The names written here match those in options, so the output reads back through
        // fromJson.
        writer.i("attachmentAddress")
        stringAdapter.toJson(writer, value_.attachmentAddress)
        writer.i("courseCoverImage")
        nullableStringAdapter.toJson(writer, value_.courseCoverImage)
        writer.i("attachmentFileType")
        nullableStringAdapter.toJson(writer, value_.attachmentFileType)
        writer.i("attachmentName")
        stringAdapter.toJson(writer, value_.attachmentName)
        writer.i("courseName")
        stringAdapter.toJson(writer, value_.courseName)
        writer.i("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.i("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.i("id")
        intAdapter.toJson(writer, value_.id)
        writer.i("likeUserId")
        stringAdapter.toJson(writer, value_.likeUserId)
        writer.i("status")
        stringAdapter.toJson(writer, value_.status)
        writer.i("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.i("subjectId")
        stringAdapter.toJson(writer, value_.subjectId)
        writer.i("subjectName")
        nullableStringAdapter.toJson(writer, value_.subjectName)
        writer.i("type")
        stringAdapter.toJson(writer, value_.type)
        writer.i("courseType")
        stringAdapter.toJson(writer, value_.courseType)
        writer.i("publisherName")
        stringAdapter.toJson(writer, value_.publisherName)
        writer.i("source")
        stringAdapter.toJson(writer, value_.source)
        writer.i("categaryName")
        stringAdapter.toJson(writer, value_.categaryName)
        writer.i("defaultImg")
        intAdapter.toJson(writer, value_.defaultImg)
        writer.e()
    }
}
