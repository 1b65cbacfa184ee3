/*
 * Converts between a JSON object and PlanDetailResponse using Moshi, with one delegate adapter per
 * field type built once from the Moshi instance. fromJson reads keys in any order, keeps each
 * value in a local, and clears one bit of an Int mask for each key it sees. After the object ends,
 * the mask decides whether to call the primary constructor directly or to call the defaults
 * constructor reflectively, so that PlanDetailResponse's declared defaults fill the missing keys.
 * That reflected constructor is looked up once and kept in constructorRef, and toJson writes all
 * thirteen keys back in a fixed order.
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

class PlanDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlanDetailResponse>() {
    /**
     * selectName returns the index of a matched name in this list, so the branch numbers in
     * fromJson and the mask bit each branch clears follow this exact order; reordering here
     * without changing both breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classNameL1", "classNameL2",
        "endDate", "planId", "progress", "planMode", "planName", "planSonId",
        "planSonName", "startDate", "testList", "trainCount", "trainCourseList")

    /**
     * Used only for classNameL1 and classNameL2, the two fields that accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "classNameL1")

    /**
     * Shared by endDate, planMode, planName, planSonName and startDate; fromJson rejects a null
     * read through it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "endDate")

    /**
     * Shared by planId, planSonId and trainCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "planId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "progress")

    /**
     * Built from a List<TestCourse> parameterized type so Moshi resolves an element adapter for
     * TestCourse; used in both directions for testList.
     */
    private val listOfTestCourseAdapter: JsonAdapter<List<TestCourse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TestCourse::class.java),
            emptySet(), "testList")

    private val listOfTrainCourseAdapter: JsonAdapter<List<TrainCourse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TrainCourse::class.java),
            emptySet(), "trainCourseList")

    @Volatile
    private var constructorRef: Constructor<PlanDetailResponse>? = null

    /**
     * Yields GeneratedJsonAdapter(PlanDetailResponse); 40 is only the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("PlanDetailResponse")
            append(')')
        }
    }

    /**
     * Throws when the input is not an object and on a JSON null for any field other than the two
     * class names; unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): PlanDetailResponse {
        var classNameL1: String? = null
        var classNameL2: String? = null
        var endDate: String? = null
        // These starting values never reach the result: if the key is absent, its mask bit stays
        // set and the defaults constructor ignores this argument.
        var planId: Int? = 0
        var progress: Double? = 0.0
        var planMode: String? = null
        var planName: String? = null
        var planSonId: Int? = 0
        var planSonName: String? = null
        var startDate: String? = null
        var testList: List<TestCourse>? = null
        var trainCount: Int? = 0
        var trainCourseList: List<TrainCourse>? = null
        // All 32 bits start set and key n clears bit n, so only the low 13 bits can change.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key yields -1; both its name and its value are skipped so the
                    // loop stays in step with the reader.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored as is and still clears bit 0, so an explicit null
                    // replaces the class default.
                    classNameL1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    classNameL2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // An absent key is fine, but a present null for a non-null field throws here
                    // rather than falling back to a default.
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                        "endDate", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    planId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId",
                        "planId", reader)
                    // A repeated key just replaces the value; clearing the same bit twice changes
                    // nothing.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    progress = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("progress", "progress", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    planMode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("planMode", "planMode", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    planName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("planName", "planName", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    planSonId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("planSonId", "planSonId", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    planSonName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("planSonName", "planSonName", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    startDate = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("startDate", "startDate", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    testList = listOfTestCourseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("testList", "testList", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    trainCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("trainCount", "trainCount", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    trainCourseList = listOfTrainCourseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("trainCourseList", "trainCourseList", reader)
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with bits 0 to 12 cleared, which happens only when all 13 keys
        // appeared. Example: a body without planId leaves bit 3 set, so mask is 0xffffe008 and the
        // else branch runs with planId taking its declared default; an empty object keeps mask at
        // -1, and every field takes its default.
        @Suppress("UNCHECKED_CAST")
        if (mask == 0xffffe000.toInt()) {
            // All parameters with default values are non-null
            return PlanDetailResponse(
                    classNameL1 = classNameL1,
                    classNameL2 = classNameL2,
                    endDate = endDate!!,
                    planId = planId!!,
                    progress = progress!!,
                    planMode = planMode!!,
                    planName = planName!!,
                    planSonId = planSonId!!,
                    planSonName = planSonName!!,
                    startDate = startDate!!,
                    testList = testList!!,
                    trainCount = trainCount!!,
                    trainCourseList = trainCourseList!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION", "LocalVariableName")
            val _constructorCache = this.constructorRef
                    ?: PlanDetailResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            List::class.java, Int::class.javaPrimitiveType, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caching the constructor lets later objects with missing keys skip the
                        // reflective lookup.
                        this.constructorRef = it
                    }
            // Argument order must match the lookup above: the 13 fields, then mask, then null for
            // the trailing Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
            return _constructorCache.newInstance(classNameL1, classNameL2, endDate, planId, progress,
                    planMode, planName, planSonId, planSonName, startDate, testList, trainCount,
                    trainCourseList, mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PlanDetailResponse?){
        // Nothing is written before this check, so a failed call leaves the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is passed to the writer in the same order as options.
        writer.beginObject()
        writer.name("classNameL1")
        // Goes through the nullable adapter, so a null classNameL1 is handed to the writer instead
        // of throwing.
        nullableStringAdapter.toJson(writer, value_.classNameL1)
        writer.name("classNameL2")
        nullableStringAdapter.toJson(writer, value_.classNameL2)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("planId")
        intAdapter.toJson(writer, value_.planId)
        writer.name("progress")
        doubleAdapter.toJson(writer, value_.progress)
        writer.name("planMode")
        stringAdapter.toJson(writer, value_.planMode)
        writer.name("planName")
        stringAdapter.toJson(writer, value_.planName)
        writer.name("planSonId")
        intAdapter.toJson(writer, value_.planSonId)
        writer.name("planSonName")
        stringAdapter.toJson(writer, value_.planSonName)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("testList")
        listOfTestCourseAdapter.toJson(writer, value_.testList)
        writer.name("trainCount")
        intAdapter.toJson(writer, value_.trainCount)
        writer.name("trainCourseList")
        listOfTrainCourseAdapter.toJson(writer, value_.trainCourseList)
        writer.endObject()
    }
}
