/*
 * Reads and writes QuestionAddResponse as a JSON object with an int code, string message and
 * result, and a boolean success. fromJson clears one mask bit for each field present and calls the
 * primary constructor when all four arrived. Otherwise it calls a cached reflective constructor
 * that applies the class defaults for the missing fields. toJson writes all four fields in a fixed
 * order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionAddResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionAddResponse>() {
  /**
   * The positions set selectName's results: 0 is code, 1 is message, 2 is result, 3 is success,
   * and -1 is anything unlisted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "result",
      "success")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  @Volatile
  private var constructorRef: Constructor<QuestionAddResponse>? = null

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("QuestionAddResponse").append(')') }

  override fun fromJson(reader: JsonReader): QuestionAddResponse {
    // code and success start at 0 and false, not null, because the reflective constructor takes
    // primitive int and boolean parameters that cannot receive null. These placeholders are
    // ignored when their mask bit stays set.
    var code: Int? = 0
    var message: String? = null
    var result: String? = null
    var success: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than leaving the default, and a repeated key
          // overwrites the earlier value.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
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
    // 0xfffffff0 means bits 0 to 3 are all cleared. If the JSON holds only code and success, mask0
    // ends as 0xfffffff6, so bits 1 and 2 make message and result fall back to empty strings.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      QuestionAddResponse(
          code = code!!,
          message = message!!,
          result = result!!,
          success = success!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<QuestionAddResponse> = this.constructorRef ?:
          QuestionAddResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          code,
          message,
          result,
          success,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuestionAddResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("result")
    stringAdapter.toJson(writer, value_.result)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
