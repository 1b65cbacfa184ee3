/*
 * Converts MineStatisticData to and from a JSON object with Moshi. fromJson matches each key to an
 * index in options, reads the double field through doubleAdapter and the three int fields through
 * intAdapter, and records in mask0 which keys appeared. When all four appeared it calls the
 * primary constructor; otherwise it calls the defaults constructor through reflection and caches
 * it in constructorRef. toJson writes all four keys.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MineStatisticDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MineStatisticData>() {

    /**
     * Index order must match the when branches in fromJson: 0 totalStudyTime, 1 trainingCount, 2
     * examCount, 3 sumIntegral.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalStudyTime",
        "trainingCount", "examCount", "sumIntegral")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "totalStudyTime")

    /**
     * One adapter is shared by all three int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "trainingCount")

    /**
     * Volatile so a constructor stored by one thread is visible to others; two threads racing only
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MineStatisticData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"MineStatisticData"})"

    override fun fromJson(reader: JsonReader): MineStatisticData {
        // Locals start at the defaults but are nullable so that a JSON null read below can be
        // detected and rejected.
        var totalStudyTime: Double? = 0.0
        var trainingCount: Int? = 0
        var examCount: Int? = 0
        var sumIntegral: Int? = 0
        // All bits start set; each field read clears its own bit, so a bit still set marks a key
        // that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not listed in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value.
                    totalStudyTime = doubleAdapter.fromJson(reader)
                    // An explicit JSON null throws, while a missing key keeps the default.
                    if (totalStudyTime == null) {
                        throw Util.unexpectedNull("totalStudyTime", "totalStudyTime",
                            reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    trainingCount = intAdapter.fromJson(reader)
                    if (trainingCount == null) {
                        throw Util.unexpectedNull("trainingCount", "trainingCount", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    examCount = intAdapter.fromJson(reader)
                    if (examCount == null) {
                        throw Util.unexpectedNull("examCount", "examCount", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    sumIntegral = intAdapter.fromJson(reader)
                    if (sumIntegral == null) {
                        throw Util.unexpectedNull("sumIntegral", "sumIntegral", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 1, 2, 4 and 8 were all cleared from -1, that is, when every key was
        // present.
        if (mask0 == 0xfffffff0.toInt()) {
            return MineStatisticData(
                totalStudyTime = totalStudyTime!!,
                trainingCount = trainingCount!!,
                examCount = examCount!!,
                sumIntegral = sumIntegral!!
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<MineStatisticData>? = constructorRef
            // The extra Int parameter takes the mask; for example, if only totalStudyTime and
            // examCount arrived, mask0 is 0xfffffffa, and the constructor uses defaults for
            // trainingCount and sumIntegral.
            val constructor: Constructor<MineStatisticData> = localConstructor ?:
                    MineStatisticData::class.java.getDeclaredConstructor(Double::class.java,
                        Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            return constructor.newInstance(
                totalStudyTime,
                trainingCount,
                examCount,
                sumIntegral,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MineStatisticData?) {
        // Nullable values must go through a nullSafe wrapper; this adapter rejects null outright.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, and every field is written even when it equals its
        // default.
        writer.beginObject()
        writer.name("totalStudyTime")
        doubleAdapter.toJson(writer, value_.totalStudyTime)
        writer.name("trainingCount")
        intAdapter.toJson(writer, value_.trainingCount)
        writer.name("examCount")
        intAdapter.toJson(writer, value_.examCount)
        writer.name("sumIntegral")
        intAdapter.toJson(writer, value_.sumIntegral)
        writer.endObject()
    }
}
