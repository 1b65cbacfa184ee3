/*
 * Reads and writes WeatherResponse as JSON with Moshi, using nested adapters for Data, String and
 * Int. fromJson clears one mask bit for each field it finds. When any field is missing, it builds
 * the object through Kotlin's default-argument constructor, found by reflection and cached in
 * constructorRef, so the model's defaults apply. toJson writes all three fields.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeatherResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WeatherResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "desc", "status")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java,
        emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "desc")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "status")

    @Volatile
    private var constructorRef: Constructor<WeatherResponse>? = null

    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("WeatherResponse")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): WeatherResponse {
        var `data`: Data? = null
        var desc: String? = null
        // Starts at 0 so that a missing status still passes a value for the primitive int
        // parameter; its set mask bit makes the constructor use the default.
        var status: Int? = 0
        // Bits 0, 1 and 2 track data, desc and status; all start set, meaning not yet seen.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `data` = dataAdapter.fromJson(reader)
                    // A JSON null for data throws; only an absent key falls back to the default.
                    if (`data` == null) {
                        throw Util.unexpectedNull("data_",
                            "data", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    desc = stringAdapter.fromJson(reader)
                    if (desc == null) {
                        throw Util.unexpectedNull("desc",
                            "desc", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has its low three bits cleared, so all fields arrived; e.g. without status
        // the mask is 0xfffffffc and the reflective branch runs.
        return if (mask == 0xfffffff8.toInt()) {
            WeatherResponse(
                `data` as Data, desc as String, status!!
            )
        } else {
            // There are two primitive int parameters: the first is status, the second is the mask,
            // followed by the marker that the trailing null in newInstance fills.
            val localConstructor: Constructor<WeatherResponse> =
                this.constructorRef ?: WeatherResponse::class.java.getDeclaredConstructor(
                    Data::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                `data`, desc, status, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WeatherResponse?) {
        // Null input throws; callers needing null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
