/*
 * Converts ObtainCertWrongResponse to and from a JSON object containing the one key "test". Its
 * nested value is handled by the ObtainCertTest adapter obtained from Moshi. fromJson tracks with
 * a one-bit mask whether "test" was read. If it was, the constructor is called directly; otherwise
 * the defaults constructor supplies a new ObtainCertTest().
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ObtainCertWrongResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ObtainCertWrongResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("test")

  private val obtainCertTestAdapter: JsonAdapter<ObtainCertTest> = moshi.adapter(ObtainCertTest::class.java, emptySet(), "test")

  @Volatile
  private var constructorRef: Constructor<ObtainCertWrongResponse>? = null

  /**
   * The capacity 45 is 21 for the prefix, 23 for the class name, and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ObtainCertWrongResponse").append(')') }

  override fun fromJson(reader: JsonReader): ObtainCertWrongResponse {
    // Stays null when the key is absent; the mask then routes construction through the defaults
    // path, so the null is never used as the value.
    var test: ObtainCertTest? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          test = obtainCertTestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("test",
              "test", reader)
          mask = mask and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0x1 cleared means "test" was read, so the cast succeeds.
    if (mask == 0x1.inv())  {
      // All properties were read, call the constructor directly
      return ObtainCertWrongResponse(test as ObtainCertTest)
    }
    // Cached after the first response that lacks "test"; the Int parameter carries the mask.
    val localConstructor: Constructor<ObtainCertWrongResponse> = this.constructorRef ?:
        ObtainCertWrongResponse::class.java.getDeclaredConstructor(ObtainCertTest::class.java,
        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        test,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: ObtainCertWrongResponse?) {
    // Null values are refused; use nullSafe() for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("test")
    obtainCertTestAdapter.toJson(writer, value_.test)
    writer.endObject()
  }
}
