/*
 * Converts MedalSummaryResponse to and from a JSON object with the keys userAllMedal and
 * userGetMedal, reading both through one shared Int adapter. fromJson records in a bit mask which
 * of the two keys it read; if both were read it calls the primary constructor, otherwise it calls
 * the cached defaults constructor so that any missing count becomes 0. toJson writes both keys
 * every time.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalSummaryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedalSummaryResponse>() {
  /**
   * Case 0 in fromJson is userAllMedal and case 1 is userGetMedal, following this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userAllMedal", "userGetMedal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "userAllMedal")

  /**
   * Looked up once by reflection and reused; volatile so the reference written on one thread is
   * seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<MedalSummaryResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MedalSummaryResponse").append(')') }

  override fun fromJson(reader: JsonReader): MedalSummaryResponse {
    var userAllMedal: Int? = 0
    var userGetMedal: Int? = 0
    // Bit 0 stands for userAllMedal and bit 1 for userGetMedal; a bit still set at the end asks
    // the defaults constructor to use that property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws instead of giving 0, because the default applies only when
            // the key is absent.
            userAllMedal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAllMedal",
                "userAllMedal", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            userGetMedal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userGetMedal",
                "userGetMedal", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"userAllMedal":5} clears only bit 0, leaving 0xfffffffe, so this test fails and
    // userGetMedal is filled with 0 by the defaults constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters, use the primary constructor
      return MedalSummaryResponse(
        userAllMedal = userAllMedal!!,
        userGetMedal = userGetMedal!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("VARIABLE_CANNOT_BE_INITIALIZED_BEFORE_DECLARATION_WARNING")
      val localConstructor: Constructor<MedalSummaryResponse> = this.constructorRef ?:
          MedalSummaryResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The passed userGetMedal value is ignored when its mask bit is set.
      return localConstructor.newInstance(
        userAllMedal,
        userGetMedal,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MedalSummaryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userAllMedal")
    intAdapter.toJson(writer, value_.userAllMedal)
    writer.name("userGetMedal")
    intAdapter.toJson(writer, value_.userGetMedal)
    writer.endObject()
  }
}
