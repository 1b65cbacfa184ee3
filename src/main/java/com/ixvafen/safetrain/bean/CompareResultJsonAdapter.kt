/*
 * Converts CompareResult to and from a JSON object with capitalized keys such as Confidence and
 * RectAList. One Moshi adapter per value type does the work for each field: the double adapter
 * serves all three numbers, and the int-list adapter serves both rect lists. fromJson records the
 * keys it saw in a bit mask. It then calls either the plain constructor or the cached Kotlin
 * defaults constructor. toJson writes every key in one fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompareResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompareResult>() {
    /**
     * selectName returns an index into this list, so its order must match branches 0 to 6 in
     * fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Confidence", "MessageTips",
            "QualityScoreA", "QualityScoreB", "RectAList", "RectBList", "Thresholds")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "confidence")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "messageTips")

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Int::class.javaObjectType), emptySet(), "rectAList")

    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "thresholds")

    @Volatile
    private var constructorRef: Constructor<CompareResult>? = null

    /**
     * 35 is the exact length: 21 characters for GeneratedJsonAdapter(, 13 for CompareResult and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CompareResult").append(')') }

    override fun fromJson(reader: JsonReader): CompareResult {
        // The doubles start at 0.0 rather than null because reflection cannot pass null to the
        // defaults constructor's primitive double parameters; the placeholder is ignored while its
        // mask bit is still set.
        var confidence: Double? = 0.0
        var messageTips: String? = null
        var qualityScoreA: Double? = 0.0
        var qualityScoreB: Double? = 0.0
        var rectAList: List<Int>? = null
        var rectBList: List<Int>? = null
        var thresholds: List<Double>? = null
        reader.beginObject()
        // All bits start set, and each key that is read clears its own bit, from bit 0 for
        // Confidence up to bit 6 for Thresholds. A repeated key just overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    confidence = doubleAdapter.fromJson(reader)
                    // A JSON null for a required field throws the exception that
                    // Util.unexpectedNull builds, naming both the property and the JSON key.
                    if (confidence == null) {
                        throw Util.unexpectedNull("confidence", "Confidence", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // This is the only nullable field: an explicit null still clears bit 1, so
                    // null is kept rather than replaced by the default.
                    messageTips = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    qualityScoreA = doubleAdapter.fromJson(reader)
                    if (qualityScoreA == null) {
                        throw Util.unexpectedNull("qualityScoreA", "QualityScoreA", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    qualityScoreB = doubleAdapter.fromJson(reader)
                    if (qualityScoreB == null) {
                        throw Util.unexpectedNull("qualityScoreB", "QualityScoreB", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    rectAList = listOfIntAdapter.fromJson(reader)
                    if (rectAList == null) {
                        throw Util.unexpectedNull("rectAList", "RectAList", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    rectBList = listOfIntAdapter.fromJson(reader)
                    if (rectBList == null) {
                        throw Util.unexpectedNull("rectBList", "RectBList", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    thresholds = listOfDoubleAdapter.fromJson(reader)
                    if (thresholds == null) {
                        throw Util.unexpectedNull("thresholds", "Thresholds", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has exactly the low seven bits clear, which means every key was read.
        if (mask == 0xffffff80.toInt()) {
            // All parameters are present
            return CompareResult(
                confidence = confidence!!,
                messageTips = messageTips,
                qualityScoreA = qualityScoreA!!,
                qualityScoreB = qualityScoreB!!,
                rectAList = rectAList!!,
                rectBList = rectBList!!,
                thresholds = thresholds!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CompareResult> =
                this.constructorRef ?: CompareResult::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, List::class.java, List::class.java,
                    List::class.java, Int::class.javaPrimitiveType,  Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Set bits tell the synthetic constructor which arguments to replace with defaults.
            // With only Confidence and Thresholds present, mask is 0xffffffbe, so the tips, both
            // scores and both rect lists are defaulted. The final null fills the marker slot.
            return localConstructor.newInstance(
                confidence,
                messageTips,
                qualityScoreA,
                qualityScoreB,
                rectAList,
                rectBList,
                thresholds,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompareResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written for every property, MessageTips included when it holds null.
        writer.beginObject()
        writer.name("Confidence")
        doubleAdapter.toJson(writer, value_.confidence)
        writer.name("MessageTips")
        nullableStringAdapter.toJson(writer, value_.messageTips)
        writer.name("QualityScoreA")
        doubleAdapter.toJson(writer, value_.qualityScoreA)
        writer.name("QualityScoreB")
        doubleAdapter.toJson(writer, value_.qualityScoreB)
        writer.name("RectAList")
        listOfIntAdapter.toJson(writer, value_.rectAList)
        writer.name("RectBList")
        listOfIntAdapter.toJson(writer, value_.rectBList)
        writer.name("Thresholds")
        listOfDoubleAdapter.toJson(writer, value_.thresholds)
        writer.endObject()
    }
}
