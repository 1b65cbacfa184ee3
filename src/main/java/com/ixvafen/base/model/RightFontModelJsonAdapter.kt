/*
 * Reads and writes RightFontModel as a JSON object with color, font and bold, using Moshi String,
 * Float and Int adapters. fromJson records which names appeared in a bit mask. If all three
 * appear, it calls the constructor directly; otherwise it calls the cached defaults constructor,
 * so missing fields get #000000, 13f or 0. toJson always writes all three fields.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class RightFontModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RightFontModel>() {
  /**
   * Indexes 0, 1 and 2 returned by selectName match the when branches below; unknown names give -1
   * and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "font", "bold")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "font")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bold")

  /**
   * Looked up once and reused; volatile so the stored constructor is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<RightFontModel>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RightFontModel").append(')') }

  override fun fromJson(reader: JsonReader): RightFontModel {
    var color: String? = null
    // 0f and 0 are placeholders only; when font or bold is missing, its mask bit stays set and the
    // constructor uses the default instead.
    var font: Float? = 0f
    var bold: Int? = 0
    // Bits 0, 1 and 2 stand for color, font and bold; a cleared bit means that name was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a known name throws rather than falling back to the default.
          color = stringAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("color", "color", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          font = floatAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("font", "font", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bold = intAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("bold", "bold", reader)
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
    // 0xfffffff8 has exactly the three low bits cleared. For an object holding only color, the
    // mask ends at 0xfffffffe, so font and bold come from the defaults, 13f and 0.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RightFontModel(
        color = color as String,
        font = font as Float,
        bold = bold as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RightFontModel::class.java.getDeclaredConstructor(String::class.java,
          Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed right after the three values, and null fills the trailing marker
      // parameter.
      return localConstructor.newInstance(
          color,
          font,
          bold,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RightFontModel?) {
    // Null values are rejected; nullSafe() is needed to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("font")
    floatAdapter.toJson(writer, value_.font)
    writer.name("bold")
    intAdapter.toJson(writer, value_.bold)
    writer.endObject()
  }
}
