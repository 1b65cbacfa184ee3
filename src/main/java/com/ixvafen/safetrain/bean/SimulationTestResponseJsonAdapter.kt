/*
 * Converts SimulationTestResponse to and from JSON with Moshi. fromJson reads each key into a
 * local variable and clears one bit of a mask per key it sees. At the end it calls the plain
 * constructor if every key was present. Otherwise it calls the Kotlin defaults constructor, found
 * by reflection and cached in constructorRef.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimulationTestResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SimulationTestResponse>() {
    @Volatile
    private var constructorRef: Constructor<SimulationTestResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("examStartDate", "questionDtos")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "examStartDate")

    private val listOfQuestionInfoBeanAdapter: JsonAdapter<List<QuestionInfoBean>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            QuestionInfoBean::class.java
        ), emptySet(), "questionDtos")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SimulationTestResponse" + ")"

    override fun fromJson(reader: JsonReader): SimulationTestResponse {
        var examStartDate: String? = null
        var questionDtos: List<QuestionInfoBean>? = null
        // All bits set means nothing read yet; bit 0 tracks examStartDate and bit 1 tracks
        // questionDtos.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default value.
                    examStartDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "examStartDate",
                        "examStartDate",
                        reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    questionDtos = listOfQuestionInfoBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questionDtos",
                        "questionDtos",
                        reader
                    )
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        // With both keys read, bits 0 and 1 of -1 are cleared, giving 0xfffffffc, the value
        // checked below.
        reader.endObject()
        // Both fields present: call the primary constructor directly
        return if (mask0 == 0xfffffffc.toInt()) {
            SimulationTestResponse(
                examStartDate = examStartDate as String,
                questionDtos = questionDtos as List<QuestionInfoBean>
            )
        } else {
            // Reached when a key was missing: with only examStartDate present, mask0 is -2, so bit
            // 1 stays set and questionDtos gets its empty-list default.
            @Suppress("UNCHECKED_CAST") val constructorRef = this.constructorRef
                ?: SimulationTestResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in the mask select which parameters take defaults; the null fills the
            // marker parameter of that constructor signature.
            constructorRef.newInstance(examStartDate, questionDtos, mask0, null)
        }
    }

    /**
     * A null value throws; both keys are always written, in this order, even when they hold
     * defaults.
     */
    override fun toJson(writer: JsonWriter, value_: SimulationTestResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("examStartDate")
        stringAdapter.toJson(writer, value_.examStartDate)
        writer.name("questionDtos")
        listOfQuestionInfoBeanAdapter.toJson(writer, value_.questionDtos)
        writer.endObject()
    }
}
