/*
 * Converts Yesterday to and from JSON objects with Moshi. fromJson matches each key against
 * options and reads its value with one shared String adapter. Each key read clears one bit of
 * mask0, and that mask decides between the plain constructor and a cached reflective defaults
 * constructor. toJson writes all six keys in a fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class YesterdayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Yesterday>() {
    /**
     * The order here fixes the index that selectName returns, with date as 0 and type as 5,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "fl", "fx", "high",
        "low", "type")

    /**
     * One String adapter serves all six fields; the "date" argument only names the property in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "date")

    /**
     * Filled on first use; Volatile lets other threads see the cached constructor, and a race at
     * worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Yesterday>? = null

    /**
     * A capacity of 31 exactly fits the fixed text "GeneratedJsonAdapter(Yesterday)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Yesterday").append(')')
    }

    override fun fromJson(reader: JsonReader): Yesterday {
        var date: String? = null
        var fl: String? = null
        var fx: String? = null
        var high: String? = null
        var low: String? = null
        var type: String? = null
        // Starts with every bit set; bit i is cleared when the key at options index i is read, so
        // a bit still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an unknown key falls into the -1
            // branch, where it is skipped along with its value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws through unexpectedNull rather than falling back to
                // the empty default.
                0 -> {
                    // date
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                            "date", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // fl
                    fl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fl", "fl",
                            reader)
                    // Clears bit 1, so after date and fl have been read, mask0 is 0xfffffffc.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // fx
                    fx = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fx", "fx",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // high
                    high = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high",
                            "high", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // low
                    low = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low",
                            reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // type
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has its low six bits cleared, meaning every key appeared, so none of the
        // casts can meet a null.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters are present
            @Suppress("UNCHECKED_CAST")
            Yesterday(
                date = date as String,
                fl = fl as String,
                fx = fx as String,
                high = high as String,
                low = low as String,
                type = type as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Yesterday::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The Kotlin defaults constructor reads mask0 as a bitfield and uses the default for
            // each set bit; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                date,
                fl,
                fx,
                high,
                low,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Yesterday?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are always written, empty strings included, so reading the output back
        // restores the same values.
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("fl")
        stringAdapter.toJson(writer, value_.fl)
        writer.name("fx")
        stringAdapter.toJson(writer, value_.fx)
        writer.name("high")
        stringAdapter.toJson(writer, value_.high)
        writer.name("low")
        stringAdapter.toJson(writer, value_.low)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
