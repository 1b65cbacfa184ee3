/*
 * Converts MedalListResponse to and from a JSON object with the keys code, msg, rows and total,
 * using one Moshi adapter per value type, each created once in the constructor. fromJson gathers
 * values into locals and records in a bit mask which keys were read, then builds the result with
 * the primary constructor or with a defaults constructor found by reflection and cached. toJson
 * always writes all four keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedalListResponse>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * reordering this list changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")

  /**
   * One Int adapter is shared by code and total.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val listOfMedalBeanAdapter: JsonAdapter<List<MedalBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MedalBean::class.java), emptySet(),
      "rows")

  /**
   * Filled on the first fromJson that needs defaults; volatile so other threads see the stored
   * reference, while two simultaneous first calls may each look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<MedalListResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MedalListResponse").append(')') }

  override fun fromJson(reader: JsonReader): MedalListResponse {
    var code: Int? = 0
    var msg: String? = null
    var rows: List<MedalBean>? = null
    var total: Int? = 0
    // Starts with every bit set; reading code, msg, rows or total clears bit 0, 1, 2 or 3, and a
    // bit still set tells the defaults constructor to use that property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws rather than falling back to the default; a repeated key
            // overwrites the earlier value.
            code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            rows = listOfMedalBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows",
                "rows", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
                reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all four low bits are cleared, meaning every key appeared; for example
    // {"code":200,"rows":[]} leaves 0xfffffffa, so msg and total come from their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters, use the primary constructor
      return MedalListResponse(
        code = code!!,
        msg = msg as String,
        rows = rows as List<MedalBean>,
        total = total!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("VARIABLE_CANNOT_BE_INITIALIZED_BEFORE_DECLARATION_WARNING")
      val localConstructor: Constructor<MedalListResponse> = this.constructorRef ?:
          MedalListResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter, which only distinguishes this constructor's
      // signature.
      return localConstructor.newInstance(
        code,
        msg,
        rows,
        total,
        mask0,
        null
      )
    }
  }

  /**
   * Throws on null because this adapter has no null representation of its own.
   */
  override fun toJson(writer: JsonWriter, value_: MedalListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("rows")
    listOfMedalBeanAdapter.toJson(writer, value_.rows)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
