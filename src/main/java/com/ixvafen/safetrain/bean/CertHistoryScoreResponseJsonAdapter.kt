/*
 * Converts CertHistoryScoreResponse to and from a JSON object with the keys answerNum,
 * examEndTime, examScore, examStartTime and topicNum. fromJson accepts the keys in any order and
 * records in a bit mask which ones appeared. If all five appeared, it calls the plain constructor;
 * otherwise it calls the Kotlin defaults constructor, which is found once by reflection and then
 * cached. toJson always writes all five keys in the same order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CertHistoryScoreResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CertHistoryScoreResponse>() {
  /**
   * selectName returns an index into this list, so the order here must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answerNum",
      "examEndTime", "examScore", "examStartTime", "topicNum")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "answerNum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "examEndTime")

  @Volatile
  private var constructorRef: Constructor<CertHistoryScoreResponse>? = null

  /**
   * The capacity of 46 is the exact length of the text that is built.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CertHistoryScoreResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CertHistoryScoreResponse {
    // Ints start at 0 and strings at null. A missing key leaves its bit set, and the defaults
    // constructor then ignores the placeholder.
    var result0: Int? = 0
    var result2: Int? = 0
    var result4: Int? = 0
    // All bits start set, and reading each field clears one of them: answerNum 1, examEndTime 2,
    // examScore 4, examStartTime 8, topicNum 16.
    var mask0 = -1
    var result1: String? = null
    var result3: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws an error naming the field instead of falling back to a
          // default.
          result0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerNum",
              "answerNum", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examEndTime",
              "examEndTime", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          result2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examScore",
              "examScore", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examStartTime",
              "examStartTime", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          result4 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicNum",
              "topicNum", reader)
          mask0 = mask0 and 16.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means that the low five bits are all cleared. Example: if only answerNum and
    // examScore are present, the mask is -1 and ~1 and ~4 = 0xfffffffa, so the reflective path
    // runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CertHistoryScoreResponse(
          result0!!,
          result1!!,
          result2!!,
          result3!!,
          result4!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CertHistoryScoreResponse> = this.constructorRef ?:
          CertHistoryScoreResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CertHistoryScoreResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answerNum")
    intAdapter.toJson(writer, value_.answerNum)
    writer.name("examEndTime")
    stringAdapter.toJson(writer, value_.examEndTime)
    writer.name("examScore")
    intAdapter.toJson(writer, value_.examScore)
    writer.name("examStartTime")
    stringAdapter.toJson(writer, value_.examStartTime)
    writer.name("topicNum")
    intAdapter.toJson(writer, value_.topicNum)
    writer.endObject()
  }
}
