/*
 * Converts Course to and from a JSON object with thirteen members of String, Int, Boolean and
 * untyped kinds. fromJson matches names through options, reads each value with the adapter for its
 * type, skips unknown names and clears one bit of mask0 for each member it sees. If all thirteen
 * bits are cleared it calls the Course constructor directly. Otherwise it passes the values plus
 * the mask to the Kotlin default-arguments constructor, which is looked up by reflection once and
 * kept in constructorRef. toJson writes every member in the same fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Course>() {
    /**
     * A name's index in this list is the value selectName returns, so the order must line up with
     * branches 0 to 12 and with the bits they clear: branch n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
        "courseLevel", "courseName", "courseType", "coursewareTypeChildrenId",
        "coursewareTypeId", "fileType", "id", "precent", "courseSecond", "source",
        "validClassHour", "isPlay")

    /**
     * One String adapter serves the seven non-null text members: address, courseName, courseType,
     * fileType, precent, courseSecond and source.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "address")

    /**
     * One Int adapter serves courseLevel, coursewareTypeId and id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "courseLevel")

    /**
     * coursewareTypeChildrenId accepts any JSON value, including null, so its branch has no null
     * check.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "coursewareTypeChildrenId")

    /**
     * validClassHour is the only text member that may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "validClassHour")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPlay")

    /**
     * The default-arguments constructor is cached here after the first lookup. Volatile makes a
     * cached value visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Course>? = null

    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Course").append(')')
        }

    override fun fromJson(reader: JsonReader): Course {
        var address: String? = null
        // The Int and Boolean holders start at 0 or false rather than null because reflection
        // cannot unbox null into a primitive parameter. These placeholders are ignored whenever
        // the member's mask bit stays set.
        var courseLevel: Int? = 0
        var courseName: String? = null
        var courseType: String? = null
        var coursewareTypeChildrenId: Any? = null
        var coursewareTypeId: Int? = 0
        var fileType: String? = null
        var id: Int? = 0
        var precent: String? = null
        var courseSecond: String? = null
        var source: String? = null
        var validClassHour: String? = null
        var isPlay: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    courseLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseLevel",
                        "courseLevel", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    courseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseName",
                        "courseName", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    courseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseType",
                        "courseType", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // An explicit null is stored here and still clears bit 4, so the constructor
                    // does not replace it with the default.
                    coursewareTypeChildrenId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    coursewareTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coursewareTypeId",
                        "coursewareTypeId", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    fileType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileType",
                        "fileType", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    precent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precent",
                        "precent", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    courseSecond = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseSecond",
                        "courseSecond", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                        "source", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // As with bit 4, an explicit null is kept and counts as present.
                    validClassHour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // isPlay must be a JSON boolean; a null throws instead of falling back to the
                    // default.
                    isPlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPlay",
                        "isPlay", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards an unknown member together with its
                    // whole value, including nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with the low thirteen bits cleared (0xFFFFE000), which happens only when
        // every member appeared at least once.
        if (mask0 == -8192) {
            // These casts and non-null assertions hold here because a cleared bit means its branch
            // ran, and the non-null branches throw rather than store null.
            return Course(
                address = address as String,
                courseLevel = courseLevel!!,
                courseName = courseName as String,
                courseType = courseType as String,
                coursewareTypeChildrenId = coursewareTypeChildrenId,
                coursewareTypeId = coursewareTypeId!!,
                fileType = fileType as String,
                id = id!!,
                precent = precent as String,
                courseSecond = courseSecond as String,
                source = source as String,
                validClassHour = validClassHour,
                isPlay = isPlay!!
            )
        }

        // Some fields were absent: let the default-arguments constructor fill them in.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Course> = this.constructorRef ?:
                Course::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // For input {"id": 5}, only bit 7 is cleared, so mask0 is -129 and every other parameter
        // takes Course's declared default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            address,
            courseLevel,
            courseName,
            courseType,
            coursewareTypeChildrenId,
            coursewareTypeId,
            fileType,
            id,
            precent,
            courseSecond,
            source,
            validClassHour,
            isPlay,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Course?) {
        if (value_ == null) {
            // A null Course is refused; callers that need null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Members are written in the same order as options, and the two nullable members go
        // through their nullable adapters.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("courseLevel")
        intAdapter.toJson(writer, value_.courseLevel)
        writer.name("courseName")
        stringAdapter.toJson(writer, value_.courseName)
        writer.name("courseType")
        stringAdapter.toJson(writer, value_.courseType)
        writer.name("coursewareTypeChildrenId")
        nullableAnyAdapter.toJson(writer, value_.coursewareTypeChildrenId)
        writer.name("coursewareTypeId")
        intAdapter.toJson(writer, value_.coursewareTypeId)
        writer.name("fileType")
        stringAdapter.toJson(writer, value_.fileType)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("precent")
        stringAdapter.toJson(writer, value_.precent)
        writer.name("courseSecond")
        stringAdapter.toJson(writer, value_.courseSecond)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("validClassHour")
        nullableStringAdapter.toJson(writer, value_.validClassHour)
        writer.name("isPlay")
        booleanAdapter.toJson(writer, value_.isPlay)
        writer.endObject()
    }
}
