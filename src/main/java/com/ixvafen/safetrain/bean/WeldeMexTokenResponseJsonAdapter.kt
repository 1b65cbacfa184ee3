/*
 * Converts WeldeMexTokenResponse to and from JSON with Moshi. fromJson clears one bit of mask0 for
 * each known key it reads. It then builds the object directly when both keys appeared, or
 * otherwise through the cached Kotlin defaults constructor. toJson writes globalId and then token.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeldeMexTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WeldeMexTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("globalId", "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "globalId")

  @Volatile
  private var constructorRef: Constructor<WeldeMexTokenResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WeldeMexTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): WeldeMexTokenResponse {
    var localGlobalId: String? = null
    var localToken: String? = null
    // Bit 0 tracks globalId and bit 1 tracks token; a bit left set makes the constructor use that
    // property's default, the empty string.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is kept as null and still clears the bit, so it does not fall
          // back to the empty-string default.
          localGlobalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          localToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. Example: {"token":"abc"} gives 0xfffffffd, so the
    // reflective path runs and globalId becomes ""; {} leaves -1, so both become "".
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WeldeMexTokenResponse(
          globalId = localGlobalId,
          token = localToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker
      val localConstructor = this.constructorRef ?: WeldeMexTokenResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask selects which arguments get defaults, and the trailing null fills the
      // defaults-constructor marker parameter.
      localConstructor.newInstance(
      localGlobalId,
      localToken,
      mask0,
      null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null, so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: WeldeMexTokenResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("globalId")
    nullableStringAdapter.toJson(writer, value_.globalId)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
