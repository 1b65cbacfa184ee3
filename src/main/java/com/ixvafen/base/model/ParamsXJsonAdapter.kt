/*
 * Reads any JSON object into a new ParamsX and writes a ParamsX as an empty object. Because the
 * options list is empty, selectName always returns -1, so every key and its value are skipped.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParamsXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParamsX>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ParamsX").append(')') }

    override fun fromJson(reader: JsonReader): ParamsX {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing read from the input is used, and each call returns a fresh instance.
        return ParamsX()
    }

    override fun toJson(writer: JsonWriter, value_: ParamsX?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
