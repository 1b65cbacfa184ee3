/*
 * Converts CourseHomeInfo to and from a JSON object with four string members. fromJson matches
 * each name against options, reads the value with one shared String adapter and clears one bit of
 * mask0 per member seen. When all four were seen it calls the constructor directly. Otherwise it
 * passes the values and the mask to the Kotlin default-arguments constructor, which is looked up
 * by reflection once and cached in constructorRef. toJson writes the four members back in a fixed
 * order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseHomeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseHomeInfo>() {
    /**
     * selectName returns a name's index in this list, so this order must match the branches 0 to 3
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courseNum",
        "precent", "sectionTime", "time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "courseNum")

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CourseHomeInfo>? = null

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("CourseHomeInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): CourseHomeInfo {
        var courseNum: String? = null
        var precent: String? = null
        var sectionTime: String? = null
        var time: String? = null
        // All bits start set, and branch n clears bit n, so a bit still set marks a member missing
        // from the input.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is refused because the property is a non-null String.
                    courseNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseNum", "courseNum", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    precent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precent", "precent", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    sectionTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionTime",
                        "sectionTime", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, which means every member appeared; a repeated
        // name clears the same bit again and its later value wins.
        if (mask0 == -16) {
            return CourseHomeInfo(
                courseNum = courseNum as String,
                precent = precent as String,
                sectionTime = sectionTime as String,
                time = time as String
            )
        }

        // Some fields were absent: let the default-arguments constructor fill them in.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CourseHomeInfo> = this.constructorRef ?:
                CourseHomeInfo::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Kotlin's default-arguments constructor uses the declared default for each parameter
        // whose mask bit is still set. For example, with only time missing mask0 is -8, so time
        // becomes the empty string and the null passed for it is ignored; the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            courseNum,
            precent,
            sectionTime,
            time,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseHomeInfo?) {
        if (value_ == null) {
            // A null value is refused; callers that need null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courseNum")
        stringAdapter.toJson(writer, value_.courseNum)
        writer.name("precent")
        stringAdapter.toJson(writer, value_.precent)
        writer.name("sectionTime")
        stringAdapter.toJson(writer, value_.sectionTime)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
