/*
 * Converts BackgroundModel objects to and from JSON with Moshi, reading only the color key and
 * skipping any others. A one-bit mask records whether color was seen. If it was, the plain
 * constructor is called; otherwise a cached defaults constructor, found by reflection, fills in
 * the default color.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BackgroundModelJsonAdapter(moshi: Moshi) : JsonAdapter<BackgroundModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  @Volatile
  private var constructorRef: Constructor<BackgroundModel>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BackgroundModel").append(')') }

  override fun fromJson(reader: JsonReader): BackgroundModel {
    var mask0 = -1
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            color = stringAdapter.fromJson(reader)
            if (color == null) {
                throw Util.unexpectedNull("color", "color", reader)
            }
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 0 turns -1 into 0xfffffffe, so this test holds only when color was read; an
    // empty object, or one with only unknown keys, keeps -1 and uses the default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BackgroundModel(
          color as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<BackgroundModel> =
          this.constructorRef ?: BackgroundModel::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Mask bit 0 is still set here, so the defaults constructor ignores the null color and uses
      // its default; the final null fills the marker slot.
      return localConstructor.newInstance(
          color,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BackgroundModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
