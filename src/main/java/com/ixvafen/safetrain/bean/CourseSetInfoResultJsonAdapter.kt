/*
 * Converts CourseSetInfoResult to and from a JSON object with the keys chapterId, chapterName,
 * coursePeriod, course and isExpanded. fromJson reads keys in any order, skips unknown ones,
 * rejects explicit nulls and records in a bitmask which constructor parameters it saw. toJson
 * writes all five keys in a fixed order. The string, list and boolean adapters all come from the
 * Moshi instance passed in, and a reflected constructor is cached across calls.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CourseSetInfoResultJsonAdapter(moshi: Moshi) : JsonAdapter<CourseSetInfoResult>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so this order
     * must match the when branches there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chapterId",
            "chapterName", "coursePeriod", "course", "isExpanded")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "chapterId")

    private val listOfCourseAdapter: JsonAdapter<List<Course>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java),
            emptySet(), "course")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isExpanded")

    /**
     * Caches the default-argument constructor. Volatile makes a value stored by one thread visible
     * to others; if two threads race, the only cost is looking the constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<CourseSetInfoResult>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CourseSetInfoResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CourseSetInfoResult {
        var chapterId: String? = null
        var chapterName: String? = null
        var coursePeriod: String? = null
        var course: List<Course>? = null
        var isExpanded: Boolean? = null
        reader.beginObject()
        // Starts with every bit set. Reading chapterId, chapterName, coursePeriod or course clears
        // bit 0, 1, 2 or 3 respectively, and any bit left set tells the constructor to use that
        // parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chapterId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("chapterId", "chapterId", reader)
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    chapterName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("chapterName", "chapterName",
                                    reader)
                    mask = mask and (0xfffffffd).toInt()
                }
                2 -> {
                    coursePeriod = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("coursePeriod", "coursePeriod",
                                    reader)
                    mask = mask and (0xfffffffb).toInt()
                }
                3 -> {
                    course = listOfCourseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("course", "course", reader)
                    mask = mask and (0xfffffff7).toInt()
                }
                // isExpanded is not a constructor parameter, so it clears no mask bit and is
                // applied after the object is built.
                4 -> {
                    isExpanded = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isExpanded", "isExpanded", reader)
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<CourseSetInfoResult>? = constructorRef
        // If all four fields were read, the low four bits are cleared and mask is 0xfffffff0, so
        // the plain constructor is called. For example, JSON without coursePeriod leaves mask at
        // 0xfffffff4, which takes the reflective path and gives coursePeriod its empty default.
        val result: CourseSetInfoResult =
        if(mask == (0xfffffff0).toInt()) CourseSetInfoResult(
                chapterId as String,
                chapterName as String,
                coursePeriod as String,
                course as List<Course>
        ) else {
            // Looks up the constructor that takes the four fields plus an int mask and a marker,
            // which Kotlin provides for default arguments, and stores it for later calls.
            val localConstructor = localConstructor ?: CourseSetInfoResult::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    /* chapterId = */ chapterId,
                    /* chapterName = */ chapterName,
                    /* coursePeriod = */ coursePeriod,
                    /* course = */ course,
                    /* mask0 = */ mask,
                    /* DefaultConstructorMarker = */ null
            )
        }
        // If the key was absent, the collapsed state set in init is kept.
        result.isExpanded = isExpanded ?: result.isExpanded
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CourseSetInfoResult?): Unit {
        // A null value is rejected here instead of being written as JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("chapterId")
        stringAdapter.toJson(writer, value_.chapterId)
        writer.name("chapterName")
        stringAdapter.toJson(writer, value_.chapterName)
        writer.name("coursePeriod")
        stringAdapter.toJson(writer, value_.coursePeriod)
        writer.name("course")
        listOfCourseAdapter.toJson(writer, value_.course)
        writer.name("isExpanded")
        // Writing isExpanded means that reading the JSON back restores the expansion state.
        booleanAdapter.toJson(writer, value_.isExpanded)
        writer.endObject()
    }
}
