/*
 * Reads and writes TitleModel as a JSON object with color, font and bold keys. fromJson records in
 * a bit mask which keys appeared and builds TitleModel directly when all three did. Otherwise it
 * hands the mask to TitleModel's default-argument constructor, found by reflection and cached, so
 * each missing key takes its default of "#000000", 0f or 0. toJson writes all three fields in the
 * same order on every call.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class TitleModelJsonAdapter(moshi: Moshi) : JsonAdapter<TitleModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color",
      "font",
      "bold")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "font")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "bold")

  @Volatile
  private var constructorRef: Constructor<TitleModel>? = null

  /**
   * The capacity of 32 is the exact length of "GeneratedJsonAdapter(TitleModel)".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TitleModel").append(')') }

  override fun fromJson(reader: JsonReader): TitleModel {
    var color: String? = null
    var font: Float? = 0f
    var bold: Int? = 0
    // Each key that is read clears its own bit: bit 0 for color, bit 1 for font and bit 2 for
    // bold.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // color
          color = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here instead of falling back to the default value.
          if (color == null) {
              throw Util.unexpectedNull("color", "color", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // font
          font = floatAdapter.fromJson(reader)
          if (font == null) {
              throw Util.unexpectedNull("font", "font", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // bold
          bold = intAdapter.fromJson(reader)
          if (bold == null) {
              throw Util.unexpectedNull("bold", "bold", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's whole value, including any nested object or
          // array, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffff8.toInt()) {
        // All parameters with default values are present, construct directly
        @Suppress("UNCHECKED_CAST")
        return TitleModel(
        color = color as String,
        font = font as Float,
        bold = bold as Int)
    }
    // For example, {"color":"#ff0000"} leaves the mask at 0xfffffffe, so font and bold come from
    // their defaults and the result is TitleModel("#ff0000", 0f, 0). The constructor lookup is
    // stored after first use and reused on later calls.
    val localConstructor: Constructor<TitleModel> = this.constructorRef ?: TitleModel::class.java.getDeclaredConstructor(
        String::class.java, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        color,
        font,
        bold,
        mask,
        /*DefaultConstructorMarker*/null)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: TitleModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("font")
    floatAdapter.toJson(writer, value.font)
    writer.name("bold")
    intAdapter.toJson(writer, value.bold)
    writer.endObject()
  }
}
