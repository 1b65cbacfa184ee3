/*
 * Converts FooterModel to and from JSON with Moshi, reading color, font and bold through
 * type-specific adapters. fromJson tracks absent keys in a bit mask. If any key is missing, it
 * builds the object through a cached reflective constructor so the declared defaults apply. toJson
 * writes all three keys.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class FooterModelJsonAdapter(moshi: Moshi) : JsonAdapter<FooterModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color", "font", "bold")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "color")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
      emptySet(), "font")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "bold")

  @Volatile
  private var constructorRef: Constructor<FooterModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "FooterModel" + ")"

  override fun fromJson(reader: JsonReader): FooterModel {
    // These zero starting values never reach the object: a read overwrites them, and an unread key
    // keeps its mask bit set so the default replaces them.
    var font: Float? = 0f
    var bold: Int? = 0
    reader.beginObject()
    var color: String? = null
    // A bit is cleared for every property read; set bits fall back to the defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          font = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("font", "font",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bold", "bold", reader)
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
    // The three properties use bits 0 to 2, so reading all of them gives 0xfffffff8 and the cast
    // and both !! below are backed by assignments.
    if (mask0 == 0xfffffff8.toInt()) {
      return FooterModel(
          color = color as String,
          font = font!!,
          bold = bold!!
      )
    } else {
      // Int appears twice in the signature: the first is bold and the second is the mask. For
      // example, {"color":"#000000"} leaves mask 0xfffffffe, so font becomes 16F and bold becomes
      // 0 from the defaults.
      val localConstructor: Constructor<FooterModel> = this.constructorRef
          ?: FooterModel::class.java.getDeclaredConstructor(String::class.java,
              Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          color,
          font,
          bold,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FooterModel?) {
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
