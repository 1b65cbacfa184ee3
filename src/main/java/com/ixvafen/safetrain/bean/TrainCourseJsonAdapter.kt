/*
 * Converts TrainCourse objects to and from JSON objects with Moshi, reading and writing fifteen
 * named properties. Reading matches each name against a fixed option list, decodes its value
 * through a delegate adapter for its type and clears one bit of a mask for each property seen. The
 * final mask decides how the object is built: the plain constructor when every name appeared,
 * otherwise a cached reflective constructor that fills absent properties from their defaults.
 * Writing emits all fifteen properties in the same fixed order. The only mutable state is that
 * cached constructor.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class TrainCourseJsonAdapter(moshi: Moshi) : JsonAdapter<TrainCourse>() {
    /**
     * Each name's position in this list is the index that selectName returns, so it must match
     * both the when branches in fromJson and the bit it clears. For example, "courseId" is at
     * index 7 and clears bit 7, which is 128.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachmentAddress",
        "attachmentFileType", "courseName", "classNameL1", "classNameL2", "courseType",
        "courseTypeName", "courseId", "trainId", "trainState", "trainStateName", "validClassHour",
        "progress", "trainHour", "source")

    /**
     * Delegate adapters are shared by property type; the name in the third argument is the first
     * property that uses each one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "attachmentAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "attachmentFileType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "courseId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "progress")

    /**
     * Filled lazily on the first read that lacks some property. Volatile makes a constructor
     * stored by one thread visible to others, and if two threads race, both look up the same
     * constructor, so the duplicate work is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<TrainCourse>? = null

    /**
     * The capacity of 33 is exactly the length of "GeneratedJsonAdapter(TrainCourse)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TrainCourse").append(')')
    }

    override fun fromJson(reader: JsonReader): TrainCourse {
        // Starts as -1 with all bits set, meaning "use the default". Property i clears bit i, and
        // because bits are only ever cleared, a repeated name leaves the mask unchanged while its
        // later value replaces the earlier one.
        var mask = -1
        var attachmentAddress: String? = null
        var attachmentFileType: String? = null
        var courseName: String? = null
        var classNameL1: String? = null
        var classNameL2: String? = null
        var courseType: String? = null
        var courseTypeName: String? = null
        // The numeric placeholders are non-null because the reflective constructor takes primitive
        // parameters, and passing null for a primitive would make newInstance fail. When the
        // matching mask bit is still set, the placeholder is ignored in favour of the property's
        // default.
        var courseId: Int? = 0
        var trainId: Int? = 0
        var trainState: String? = null
        var trainStateName: String? = null
        var validClassHour: Int? = 0
        var progress: Double? = 0.0
        var trainHour: Int? = 0
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is not in the option list, so the name and its whole
            // value are skipped and the mask is left untouched.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attachmentAddress = nullableStringAdapter.fromJson(reader)
                    // For nullable properties an explicit JSON null still clears the bit, so the
                    // constructor receives null instead of the default.
                    mask = mask and (1.inv())
                }
                1 -> {
                    attachmentFileType = stringAdapter.fromJson(reader)
                    // Non-null properties reject an explicit JSON null here, and the resulting
                    // exception carries the reader's current path.
                    if (attachmentFileType == null) {
                        throw Util.unexpectedNull("attachmentFileType", "attachmentFileType", reader)
                    }
                    mask = mask and (2.inv())
                }
                2 -> {
                    courseName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    classNameL1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    classNameL2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    courseType = stringAdapter.fromJson(reader)
                    if (courseType == null) {
                        throw Util.unexpectedNull("courseType", "courseType", reader)
                    }
                    mask = mask and (32.inv())
                }
                6 -> {
                    courseTypeName = stringAdapter.fromJson(reader)
                    if (courseTypeName == null) {
                        throw Util.unexpectedNull("courseTypeName", "courseTypeName", reader)
                    }
                    mask = mask and (64.inv())
                }
                7 -> {
                    courseId = intAdapter.fromJson(reader)
                    if (courseId == null) {
                        throw Util.unexpectedNull("courseId", "courseId", reader)
                    }
                    mask = mask and (128.inv())
                }
                8 -> {
                    trainId = intAdapter.fromJson(reader)
                    if (trainId == null) {
                        throw Util.unexpectedNull("trainId", "trainId", reader)
                    }
                    mask = mask and (256.inv())
                }
                9 -> {
                    trainState = stringAdapter.fromJson(reader)
                    if (trainState == null) {
                        throw Util.unexpectedNull("trainState", "trainState", reader)
                    }
                    mask = mask and (512.inv())
                }
                10 -> {
                    trainStateName = stringAdapter.fromJson(reader)
                    if (trainStateName == null) {
                        throw Util.unexpectedNull("trainStateName", "trainStateName", reader)
                    }
                    mask = mask and (1024.inv())
                }
                11 -> {
                    validClassHour = intAdapter.fromJson(reader)
                    if (validClassHour == null) {
                        throw Util.unexpectedNull("validClassHour", "validClassHour", reader)
                    }
                    mask = mask and (2048.inv())
                }
                12 -> {
                    progress = doubleAdapter.fromJson(reader)
                    if (progress == null) {
                        throw Util.unexpectedNull("progress", "progress", reader)
                    }
                    mask = mask and (4096.inv())
                }
                13 -> {
                    trainHour = intAdapter.fromJson(reader)
                    if (trainHour == null) {
                        throw Util.unexpectedNull("trainHour", "trainHour", reader)
                    }
                    mask = mask and (8192.inv())
                }
                14 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                    mask = mask and (16384.inv())
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 14 of -1 leaves 0xFFFF8000, which is -32768, so this equality
        // holds only when all fifteen names were read.
        if (mask == -32768) {
            // All parameters with defaults are set, invoke the constructor directly
            return TrainCourse(
                    attachmentAddress = attachmentAddress,
                    attachmentFileType = attachmentFileType!!,
                    courseName = courseName,
                    classNameL1 = classNameL1,
                    classNameL2 = classNameL2,
                    courseType = courseType!!,
                    courseTypeName = courseTypeName!!,
                    courseId = courseId!!,
                    trainId = trainId!!,
                    trainState = trainState!!,
                    trainStateName = trainStateName!!,
                    validClassHour = validClassHour!!,
                    progress = progress!!,
                    trainHour = trainHour!!,
                    source = source!!
            )
        } else {
            // Reached when any property was missing. For example, if only "progress" is absent,
            // the mask is -32768 | 4096 = -28672, and Kotlin's default-argument constructor uses
            // the default for parameter 12 only.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is the fifteen declared parameters, followed by an int mask and
                // the marker type that Kotlin appends to its default-argument constructor. The
                // lookup is reflective and therefore slow, which is why its result is cached.
                localConstructor = TrainCourse::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Arguments must follow the declared parameter order, since the mask bits refer to
            // parameter positions.
            return localConstructor.newInstance(
                    attachmentAddress,
                    attachmentFileType,
                    courseName,
                    classNameL1,
                    classNameL2,
                    courseType,
                    courseTypeName,
                    courseId,
                    trainId,
                    trainState,
                    trainStateName,
                    validClassHour,
                    progress,
                    trainHour,
                    source,
                    mask,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TrainCourse?) {
        // This adapter does not accept null itself; callers needing null output must wrap it with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nullable ones whose value is null, so absent and
        // null fields in the input both come back out as explicit entries.
        writer.beginObject()
        writer.name("attachmentAddress")
        nullableStringAdapter.toJson(writer, value.attachmentAddress)
        writer.name("attachmentFileType")
        stringAdapter.toJson(writer, value.attachmentFileType)
        writer.name("courseName")
        nullableStringAdapter.toJson(writer, value.courseName)
        writer.name("classNameL1")
        nullableStringAdapter.toJson(writer, value.classNameL1)
        writer.name("classNameL2")
        nullableStringAdapter.toJson(writer, value.classNameL2)
        writer.name("courseType")
        stringAdapter.toJson(writer, value.courseType)
        writer.name("courseTypeName")
        stringAdapter.toJson(writer, value.courseTypeName)
        writer.name("courseId")
        intAdapter.toJson(writer, value.courseId)
        writer.name("trainId")
        intAdapter.toJson(writer, value.trainId)
        writer.name("trainState")
        stringAdapter.toJson(writer, value.trainState)
        writer.name("trainStateName")
        stringAdapter.toJson(writer, value.trainStateName)
        writer.name("validClassHour")
        intAdapter.toJson(writer, value.validClassHour)
        writer.name("progress")
        doubleAdapter.toJson(writer, value.progress)
        writer.name("trainHour")
        intAdapter.toJson(writer, value.trainHour)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
