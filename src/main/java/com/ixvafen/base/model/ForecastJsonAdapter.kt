/*
 * Reads and writes a `Forecast` as a JSON object with six string fields: date, fengli, fengxiang,
 * high, low and type. `fromJson` collects each known field and clears one bit of an int mask per
 * field seen. If all six arrive, it builds the object directly. Otherwise it passes the collected
 * values and the mask to Kotlin's defaults constructor through reflection, and caches that
 * constructor in `constructorRef`. `toJson` always writes all six fields, in the same fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ForecastJsonAdapter(moshi: Moshi) : JsonAdapter<Forecast>() {
    /**
     * The index of each name here is the value `selectName` returns, so it must match the branch
     * numbers and mask bits in `fromJson`: date is 0 and bit 1, up to type at 5 and bit 0x20.
     */
    private val options = JsonReader.Options.of(
        "date",
        "fengli",
        "fengxiang",
        "high",
        "low",
        "type"
    )

    /**
     * One String adapter serves all six fields, and "date" is only the field name given at lookup.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "date"
    )

    /**
     * The constructor is looked up lazily and stored for later calls. Two threads racing may each
     * look it up, and whichever stores last wins, which is harmless because both results are the
     * same.
     */
    @Volatile
    private var constructorRef: Constructor<Forecast>? =
        null

    /**
     * The capacity of 30 is exactly the length of "GeneratedJsonAdapter(Forecast)": 21 plus 8 plus
     * 1 characters.
     */
    override fun toString(): String {
        return buildString(30) { append("GeneratedJsonAdapter(").append("Forecast").append(')') }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Forecast {
        var date: String? = null
        var fengli: String? = null
        var fengxiang: String? = null
        var high: String? = null
        var low: String? = null
        var type: String? = null

        // -1 has every bit set, and a set bit means "not seen, use the default". Each field read
        // clears its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the field's index in `options`, or -1 for any name not in the
            // list. Unknown names and their values are skipped, so extra JSON keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with the field name and reader path. A
                    // repeated key simply overwrites the earlier value and clears the same bit
                    // again.
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date",
                        "date",
                        reader
                    )
                    // `1.inv()` is every bit except bit 0, so the AND clears only the date bit.
                    mask = mask and 1.inv()
                }
                1 -> {
                    fengli = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fengli",
                        "fengli",
                        reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    fengxiang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fengxiang",
                        "fengxiang",
                        reader
                    )
                    mask = mask and 4.inv()
                }
                3 -> {
                    high = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "high",
                        "high",
                        reader
                    )
                    mask = mask and 8.inv()
                }
                4 -> {
                    low = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "low",
                        "low",
                        reader
                    )
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 through 5 from -1 leaves ~0x3F, which is -64. Only that value means all
        // six fields were read, so the non-null assertions below cannot fail.
        if (mask == -64) {
            // All parameters are present.
            return Forecast(
                date = date!!,
                fengli = fengli!!,
                fengxiang = fengxiang!!,
                high = high!!,
                low = low!!,
                type = type!!
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?: Forecast::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Missing fields go in as null, and their set mask bits tell the constructor to use
            // the defaults instead. For example, if only "low" is absent, the mask is -64 | 0x10 =
            // -48. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                date,
                fengli,
                fengxiang,
                high,
                low,
                type,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Forecast?) {
        // Null values are rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, including ones equal to their defaults, so output from `toJson`
        // read back through `fromJson` always takes the direct-constructor path.
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)

        writer.name("fengli")
        stringAdapter.toJson(writer, value.fengli)

        writer.name("fengxiang")
        stringAdapter.toJson(writer, value.fengxiang)

        writer.name("high")
        stringAdapter.toJson(writer, value.high)

        writer.name("low")
        stringAdapter.toJson(writer, value.low)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }
}
