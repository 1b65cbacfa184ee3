/*
 * Converts LoginResponse to and from JSON, passing each property to a child Moshi adapter.
 * fromJson clears one bit of mask0 per key read; with all four keys present it calls the primary
 * constructor, otherwise the cached synthetic defaults constructor, which fills unread properties
 * with their defaults. toJson writes all four keys.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
  /**
   * Index order fixes what selectName returns: code 0, data 1, msg 2, message 3, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "msg", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  /**
   * Volatile so a constructor cached by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<LoginResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoginResponse {
    // Starts at 0 so a missing code still passes a non-null int; bit 0 left set then tells the
    // constructor to use the default instead.
    var code: Int? = 0
    var `data`: UserInfo? = null
    var msg: String? = null
    var message: String? = null
    // Bits 0 to 3 mark code, data, msg and message as unread.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // code
          code = intAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // data_
          `data` = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // msg
          msg = nullableStringAdapter.fromJson(reader)
          // A JSON null counts as present, so msg stays null instead of taking its default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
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
    // Example: reading all four keys clears bits 0 to 3, leaving exactly 0xfffffff0.
    if (mask0 == 0xfffffff0.toInt()) {
      return LoginResponse(
          code = code!!,
          data = `data`!!,
          msg = msg,
          message = message
      )
    }
    val localConstructor: Constructor<LoginResponse>? = constructorRef
    // E.g. reading only code gives mask 0xfffffffe, so data, msg and message take defaults; the
    // trailing null fills the marker parameter.
    return (localConstructor ?: LoginResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, UserInfo::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(
        code,
        `data`,
        msg,
        message,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("data")
    userInfoAdapter.toJson(writer, value_.data)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
