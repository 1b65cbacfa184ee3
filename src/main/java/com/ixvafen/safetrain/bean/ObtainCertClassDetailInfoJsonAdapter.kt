/*
 * Converts ObtainCertClassDetailInfo to and from a JSON object with three keys, delegating each
 * value to an adapter for that value's type. fromJson tracks which keys it has read in mask0. If
 * all three were read, it calls the constructor directly; otherwise it uses a reflective
 * constructor, cached in constructorRef, so the absent properties take their defaults. toJson
 * writes every key, nesting the list, the Intro and the Progress through their own adapters.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObtainCertClassDetailInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ObtainCertClassDetailInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("courseSetInfoResult", "intro", "progress")
    /**
     * The list element type is built with Types so Moshi can resolve an adapter for
     * CourseSetInfoResult elements.
     */
    private val listOfCourseSetInfoResultAdapter: JsonAdapter<List<CourseSetInfoResult>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, CourseSetInfoResult::class.java), emptySet(), "courseSetInfoResult")
    private val introAdapter: JsonAdapter<Intro> = moshi.adapter(Intro::class.java, emptySet(), "intro")
    private val progressAdapter: JsonAdapter<Progress> = moshi.adapter(Progress::class.java, emptySet(), "progress")
    override fun toString(): String {
        return """GeneratedJsonAdapter(ObtainCertClassDetailInfo)"""
    }

    override fun fromJson(reader: JsonReader): ObtainCertClassDetailInfo {
        var courseSetInfoResult: List<CourseSetInfoResult>? = null
        var intro: Intro? = null
        var progress: Progress? = null
        // Bits 0 to 2 match the options indexes; reading a key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for any of the three keys throws, and keys not in options are
                // skipped without affecting the mask.
                0 -> courseSetInfoResult = (listOfCourseSetInfoResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseSetInfoResult", "courseSetInfoResult", reader)).also { mask0 = mask0 and -2 }
                1 -> intro = (introAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intro", "intro", reader)).also { mask0 = mask0 and -3 }
                2 -> progress = (progressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)).also { mask0 = mask0 and -5 }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 of -1 leaves -8. If progress is missing, bit 2 stays set and
        // mask0 is -4.
        return if (mask0 == -8) {
            ObtainCertClassDetailInfo(
                    courseSetInfoResult = courseSetInfoResult!!,
                    intro = intro!!,
                    progress = progress!!
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults.
            val constructorRef = this.constructorRef ?: ObtainCertClassDetailInfo::class.java.getDeclaredConstructor(MutableList::class.java, Intro::class.java, Progress::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Absent properties go in as null, and the constructor swaps in the default for each
            // bit still set.
            constructorRef.newInstance(courseSetInfoResult, intro, progress, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<ObtainCertClassDetailInfo>? = null

    /**
     * Nested values are written by the same adapters used for reading, so the output uses the key
     * names that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value_: ObtainCertClassDetailInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courseSetInfoResult")
        listOfCourseSetInfoResultAdapter.toJson(writer, value_.courseSetInfoResult)
        writer.name("intro")
        introAdapter.toJson(writer, value_.intro)
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.endObject()
    }
}
