/*
 * Converts WrongSummaryResponse to and from a JSON object of three integer counts, using one
 * shared Int adapter for every field. fromJson reads keys in any order and records in a bit mask
 * which ones arrived. If all three arrived it calls the constructor directly; otherwise it calls
 * the Kotlin synthetic defaults constructor, found by reflection and cached in constructorRef.
 * toJson writes the three fields back in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WrongSummaryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WrongSummaryResponse>() {
    /**
     * The key order fixes the indexes selectName returns, so 0, 1 and 2 map to the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dayWrongQuestion",
        "monthWrongQuestion", "wrongQuestionTotal")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "dayWrongQuestion")

    @Volatile
    private var constructorRef: Constructor<WrongSummaryResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WrongSummaryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): WrongSummaryResponse {
        var dayWrongQuestion: Int? = 0

        var monthWrongQuestion: Int? = 0

        var wrongQuestionTotal: Int? = 0

        // Every bit starts set, meaning "use the default"; reading a field clears its own bit (bit
        // 0, 1 or 2).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    dayWrongQuestion = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dayWrongQuestion", "dayWrongQuestion", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    monthWrongQuestion = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("monthWrongQuestion", "monthWrongQuestion", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    wrongQuestionTotal = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("wrongQuestionTotal", "wrongQuestionTotal", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all three keys leaves -1 with its low three bits cleared, which is 0xfffffff8.
        // Example: JSON with only "dayWrongQuestion" gives 0xfffffffe, so the reflective path
        // runs, and the still-set bits 1 and 2 make the constructor use defaults for the other
        // two.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WrongSummaryResponse(
                dayWrongQuestion = dayWrongQuestion!!,
                monthWrongQuestion = monthWrongQuestion!!,
                wrongQuestionTotal = wrongQuestionTotal!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WrongSummaryResponse> = this.constructorRef ?:
                    WrongSummaryResponse::class.java.getDeclaredConstructor(Int::class.java,
                    Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The placeholder 0 of an absent field is ignored because its mask bit selects the
            // default; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                dayWrongQuestion,
                monthWrongQuestion,
                wrongQuestionTotal,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WrongSummaryResponse?) {
        // Throws IllegalArgumentException instead of writing JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("dayWrongQuestion")
        intAdapter.toJson(writer, value_.dayWrongQuestion)
        writer.name("monthWrongQuestion")
        intAdapter.toJson(writer, value_.monthWrongQuestion)
        writer.name("wrongQuestionTotal")
        intAdapter.toJson(writer, value_.wrongQuestionTotal)
        writer.endObject()
    }
}
