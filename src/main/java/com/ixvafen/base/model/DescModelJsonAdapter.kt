/*
 * Converts between DescModel and JSON objects with keys color, font and bold, using Moshi's
 * String, float and int adapters. fromJson clears one mask bit per key it reads. It takes the
 * plain constructor when all three keys were read, and otherwise a cached constructor found by
 * reflection, which fills the missing ones from DescModel's defaults. toJson always writes all
 * three keys.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DescModelJsonAdapter(moshi: Moshi) : JsonAdapter<DescModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color", "font", "bold")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "color")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
      "font")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "bold")

  @Volatile
  private var constructorRef: Constructor<DescModel>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DescModel").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): DescModel {
    var color: String? = null
    // font and bold start at zero rather than null because the reflective call passes them to
    // primitive float and int parameters.
    var font: Float? = 0f
    var bold: Int? = 0
    // Reading color, font and bold clears bits 0, 1 and 2, so all three together leave 0xfffffff8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of the three keys throws, and unknown keys are skipped in the -1
          // branch.
          color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          font = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("font", "font", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bold", "bold", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      return DescModel(
        color = color as String,
        font = font as Float,
        bold = bold as Int
      )
    } else {
      // For example, JSON holding only font leaves mask 0xfffffffa, so color falls back to
      // "#666666" and bold to 0, while font keeps the value read.
      val constructorRef = this.constructorRef ?:
          DescModel::class.java.getDeclaredConstructor(String::class.java,
          Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return constructorRef.newInstance(
          color,
          font,
          bold,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DescModel?): Unit {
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
