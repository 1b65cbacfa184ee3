/*
 * Converts PicUrl to and from JSON with Moshi, delegating each value to a shared String, Int or
 * Boolean adapter. While reading, a bitmask tracks which of the seven keys appeared. A full set
 * calls the primary constructor; otherwise a cached, reflected default-argument constructor fills
 * missing fields from PicUrl's defaults.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [PicUrl].
 */
@Suppress("DEPRECATION", "unused")
class PicUrlJsonAdapter(
    moshi: Moshi
    ) : JsonAdapter<PicUrl>() {
  /**
   * Indices 0 to 6 follow this order and must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileName", "key", "percent",
      "status", "success", "suffix", "url")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileName")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "percent")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  /**
   * Set lazily by fromJson; concurrent first calls may each look it up, but they store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PicUrl>? = null

  public override fun fromJson(reader: JsonReader): PicUrl {
    var fileName: String? = null
    var key: String? = null
    // These starting values only fill primitive slots; when the key is absent, the mask makes the
    // constructor use the declared default instead.
    var percent: Int? = 0
    var status: String? = null
    var success: Boolean? = false
    var suffix: String? = null
    var url: String? = null
    // Starts with all bits set; each key clears its own bit, from fileName at bit 0 through url at
    // bit 6.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws rather than falling back to the default.
          fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
              "fileName", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          mask = mask and (2.inv())
        }
        2 -> {
          percent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent",
              reader)
          mask = mask and (4.inv())
        }
        3 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask = mask and (8.inv())
        }
        4 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask = mask and (16.inv())
        }
        5 -> {
          suffix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix", "suffix",
              reader)
          mask = mask and (32.inv())
        }
        6 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask = mask and (64.inv())
        }
      }
    }
    reader.endObject()
    // All seven keys clear bits 0 to 6 of -1, giving 0xffffff80; a repeated key just overwrites
    // its earlier value.
    return if (mask == 0xffffff80.toInt()) {
      PicUrl(
          fileName = fileName as String,
          key = key as String,
          percent = percent!!,
          status = status as String,
          success = success!!,
          suffix = suffix as String,
          url = url as String
      )
    } else {
      // Example: if only key and url are present, bits 0, 2, 3, 4 and 5 stay set, so the other
      // five fields take their declared defaults; the trailing Int and marker parameters receive
      // the mask and null.
      val localConstructor: Constructor<PicUrl> = this.constructorRef ?:
          PicUrl::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          fileName,
          key,
          percent,
          status,
          success,
          suffix,
          url,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PicUrl?): Unit {
    if (value_ == null) {
      // Wrap this adapter with nullSafe() to write JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("percent")
    intAdapter.toJson(writer, value_.percent)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("suffix")
    stringAdapter.toJson(writer, value_.suffix)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * Capacity 28 equals the length of the built text.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("PicUrl").append(')')
    }
}
