/*
 * Moshi adapter for the field-less Params: reading consumes and discards an entire JSON object,
 * and writing emits an empty object.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {
  /**
   * With no names registered, selectName returns -1 for every key, so each name and value is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Params").append(')') }

  override fun fromJson(reader: JsonReader): Params {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Params()
  }

  override fun toJson(writer: JsonWriter, value_: Params?) {
    // Null values are rejected here; callers that need null must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
