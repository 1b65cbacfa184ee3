/*
 * Reads and writes FaceCompareResponse JSON with Moshi, decoding code and message through a shared
 * String adapter and data through a CompareResult adapter. fromJson clears one mask bit for each
 * known key, throws on JSON nulls and skips unknown keys. When all three keys appeared it calls
 * the primary constructor. Otherwise it calls a cached reflective constructor that takes the mask,
 * so the class defaults fill in the missing properties.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaceCompareResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FaceCompareResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val compareResultAdapter: JsonAdapter<CompareResult> =
      moshi.adapter(CompareResult::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<FaceCompareResponse>? = null

  /**
   * 41 is 21 characters of prefix plus 19 for the class name plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FaceCompareResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): FaceCompareResponse {
    // Bits 0x1, 0x2 and 0x4 stand for code, data and message; a bit still set after the loop marks
    // a key that never appeared.
    var mask0 = -1
    var code: String? = null
    var data_: CompareResult? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // A JSON null for data throws instead of becoming null; the error report uses the local
          // name data_ and the JSON key data.
          data_ = compareResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All three properties were present: use the primary constructor directly.
    return if (mask0 == 0x7.inv()) {
      FaceCompareResponse(
        code = code as String,
        data = data_ as CompareResult,
        message = message as String
      )
    } else {
      // For example, {"code":"0","message":"ok"} clears 0x1 and 0x4 but leaves 0x2 set, so this
      // path runs and data becomes CompareResult(); the mask parameter is looked up as the
      // primitive int type.
      val localConstructor: Constructor<FaceCompareResponse> = this.constructorRef ?:
          FaceCompareResponse::class.java.getDeclaredConstructor(String::class.java,
          CompareResult::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The locals for absent keys are still null here, and the constructor replaces them with
      // defaults; the trailing null fills the marker parameter.
      localConstructor.newInstance(
        code,
        data_,
        message,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all three keys in a fixed order even when they hold their default values; a null value
   * throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FaceCompareResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)

    writer.name("data")
    compareResultAdapter.toJson(writer, value_.data)

    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    writer.endObject()
  }
}
