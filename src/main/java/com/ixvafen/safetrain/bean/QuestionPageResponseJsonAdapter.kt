/*
 * Converts between JSON objects and QuestionPageResponse with Moshi. fromJson reads keys in any
 * order through the options table, clears one bit of mask0 for each property it sees, and then
 * picks a constructor: the primary one when all four were present, or the Kotlin default-arguments
 * constructor, looked up by reflection and cached in constructorRef, when any were absent. toJson
 * writes the same four keys in a fixed order. The rows property travels under the JSON key "list".
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionPageResponse>() {

  /**
   * The position of each name here is the branch number used in fromJson's when, so reordering
   * them would route values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "list",
      "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfQuestionInfoAdapter: JsonAdapter<List<QuestionInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionInfo::class.java),
      emptySet(), "rows")

  @Volatile
  private var constructorRef: Constructor<QuestionPageResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("QuestionPageResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): QuestionPageResponse {
    // A key that is absent leaves its placeholder here, and the default-arguments constructor
    // ignores that placeholder because the property's mask bit stays set.
    var code: Int? = 0
    var message: String? = null
    var list: List<QuestionInfo>? = null
    var total: Int? = 0
    // Bit i stays set while the property at options index i is missing; a repeated key just
    // overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than falling back to the property's default.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          list = listOfQuestionInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows",
              "list", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties were read, so the primary constructor can be called directly.
    if (mask0 == 0xfffffff0.toInt()) {
      return QuestionPageResponse(
        code = code as Int,
        message = message as String,
        rows = list as List<QuestionInfo>,
        total = total as Int
      )
    }
    // Concurrent first calls may each do the lookup; the volatile write makes any stored
    // constructor visible to later calls.
    val constructorRef = this.constructorRef ?:
        QuestionPageResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return constructorRef.newInstance(
        code,
        message,
        list,
        total,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output always contains all four keys, even where fromJson would have used defaults.
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("list")
    listOfQuestionInfoAdapter.toJson(writer, value_.rows)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
