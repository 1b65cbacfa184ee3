/*
 * Reads and writes SummaryModel as a JSON object with value and title keys, both handled by one
 * shared String adapter. fromJson tracks read keys in a bit mask and falls back to a cached
 * reflected constructor when either key is missing, so the absent field takes its default.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SummaryModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SummaryModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<SummaryModel>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SummaryModel").append(')') }

  override fun fromJson(reader: JsonReader): SummaryModel {
    var value: String? = null
    var title: String? = null
    // Bit 0 tracks value and bit 1 tracks title; a set bit means the key was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for either key throws rather than falling back to the empty-string
          // default.
          value = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
          mask0 = mask0 and 0xFFFFFFFEU.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xFFFFFFFDU.toInt()
        }
      }
    }
    reader.endObject()
    // Example: a body with only title gives mask0 = -1 and 0xFFFFFFFD = 0xFFFFFFFD, which is not
    // 0xFFFFFFFC, so the mask constructor runs and value takes its default.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SummaryModel(
          value!!,
          title!!)
    }
    val localConstructor: Constructor<SummaryModel> = this.constructorRef ?:
        SummaryModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        value,
        title,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: SummaryModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, including empty strings.
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
