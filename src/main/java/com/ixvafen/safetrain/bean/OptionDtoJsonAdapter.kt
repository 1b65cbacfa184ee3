/*
 * Converts OptionDto to and from JSON objects for Moshi, matching keys through a precomputed
 * options table and reading every value through one shared String adapter. While reading, a bit
 * mask records which of the four keys appeared. That mask decides between the plain constructor
 * and a defaults constructor found by reflection, which is looked up once and cached. Writing
 * always emits all four keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionDto>() {
  /**
   * The index order here is the numbering selectName returns, so it must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionId", "optionName", "rightFlag", "chosen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "optionId")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OptionDto").append(')') }

  @Volatile
  private var constructorRef: Constructor<OptionDto>? = null

  override fun fromJson(reader: JsonReader): OptionDto {
    reader.beginObject()
    var optionId: String? = null
    var optionName: String? = null
    var rightFlag: String? = null
    var chosen: String? = null
    // Bits 0 to 3 stand for optionId, optionName, rightFlag and chosen; reading a key clears its
    // bit, and a repeated key overwrites the earlier value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of these keys throws rather than falling back to the empty
          // default.
          optionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId",
              "optionId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          optionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionName",
              "optionName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rightFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rightFlag",
              "rightFlag", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          chosen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chosen", "chosen",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if only optionId and chosen are present, the mask is 0xfffffff6, so bits 1 and 2
    // stay set and the defaults constructor fills optionName and rightFlag with empty strings.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OptionDto(
        optionId = optionId as String,
        optionName = optionName as String,
        rightFlag = rightFlag as String,
        chosen = chosen as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: OptionDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        optionId,
        optionName,
        rightFlag,
        chosen,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optionId")
    stringAdapter.toJson(writer, value_.optionId)
    writer.name("optionName")
    stringAdapter.toJson(writer, value_.optionName)
    writer.name("rightFlag")
    stringAdapter.toJson(writer, value_.rightFlag)
    writer.name("chosen")
    stringAdapter.toJson(writer, value_.chosen)
    writer.endObject()
  }
}
