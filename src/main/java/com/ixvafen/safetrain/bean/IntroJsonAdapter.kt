/*
 * Converts Intro objects to and from JSON objects with seven keys, one Int and six strings, using
 * adapters taken from the supplied Moshi instance. fromJson walks the object one key at a time,
 * dispatches on the index that selectName finds in the options table, and records each key it
 * reads by clearing one bit of mask0. If all seven keys were read, it calls the Intro constructor
 * directly. Otherwise it looks up a reflective constructor once, caches it in constructorRef, and
 * passes the mask so the missing properties get their defaults. toJson always writes all seven
 * keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntroJsonAdapter(moshi: Moshi) : JsonAdapter<Intro>() {
    /**
     * The order of these names is the contract with the when branches in fromJson, because
     * selectName returns the position of the matched name, or -1 for a name not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classInfoId", "courseNum", "criterionProject", "industryType", "offCourseTime", "qualificationType", "remarkInfo")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "classInfoId")
    /**
     * This one adapter serves all six String properties, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "courseNum")
    override fun toString(): String {
        return """GeneratedJsonAdapter(Intro)"""
    }

    override fun fromJson(reader: JsonReader): Intro {
        var classInfoId: Int? = 0
        var courseNum: String? = null
        var criterionProject: String? = null
        var industryType: String? = null
        var offCourseTime: String? = null
        var qualificationType: String? = null
        var remarkInfo:String?=null
        // Bit i stays set until the key at options index i is read, so the final value tells which
        // properties were present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of being stored. If a key appears twice,
                // the later value wins, and clearing the bit again changes nothing.
                0 -> classInfoId = (intAdapter!!.fromJson(reader)?:throw Util.unexpectedNull("classInfoId", "classInfoId", reader)).also { mask0 = mask0 and -2 }
                1 -> courseNum = (stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("courseNum", "courseNum", reader)).also { mask0 = mask0 and -3 }
                2 -> criterionProject = (stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("criterionProject", "criterionProject", reader)).also { mask0 = mask0 and -5 }
                3 -> industryType = (stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("industryType", "industryType", reader)).also { mask0 = mask0 and -9 }
                4 -> offCourseTime = (stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("offCourseTime", "offCourseTime", reader)).also { mask0 = mask0 and -17 }
                5 -> qualificationType = (stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("qualificationType", "qualificationType", reader)).also { mask0 = mask0 and -33 }
                6 -> remarkInfo = (stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("remarkInfo", "remarkInfo", reader)).also { mask0 = mask0 and -65 }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven bits cleared leaves -128. If only remarkInfo is missing, bit 6 stays set and
        // mask0 is -64, so the else branch runs.
        return if (mask0 == -128) {
            Intro(
                    classInfoId = classInfoId!!,
                    courseNum = courseNum!!,
                    criterionProject = criterionProject!!,
                    industryType = industryType!!,
                    offCourseTime = offCourseTime!!,
                    qualificationType = qualificationType!!,
                    remarkInfo = remarkInfo!!
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults.
            val constructorRef = this.constructorRef ?: Intro::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Unread properties are passed as null or 0. The set bits in mask0 tell the
            // constructor to use their defaults instead, and the trailing null fills the marker
            // parameter.
            constructorRef.newInstance(classInfoId, courseNum, criterionProject, industryType, offCourseTime, qualificationType, remarkInfo, mask0, null)
        }
    }

    /**
     * Holds the reflected constructor after its first lookup so later partial reads skip
     * getDeclaredConstructor. Volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Intro>? = null

    override fun toJson(writer: JsonWriter, value_: Intro?) {
        // A null Intro cannot be written here; wrapping the adapter with nullSafe handles it
        // before this method is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classInfoId")
        intAdapter.toJson(writer, value_.classInfoId)
        writer.name("courseNum")
        stringAdapter.toJson(writer, value_.courseNum)
        writer.name("criterionProject")
        stringAdapter.toJson(writer, value_.criterionProject)
        writer.name("industryType")
        stringAdapter.toJson(writer, value_.industryType)
        writer.name("offCourseTime")
        stringAdapter.toJson(writer, value_.offCourseTime)
        writer.name("qualificationType")
        stringAdapter.toJson(writer, value_.qualificationType)
        writer.name("remarkInfo")
        stringAdapter.toJson(writer, value_.remarkInfo)
        writer.endObject()
    }
}
