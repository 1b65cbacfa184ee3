/*
 * Moshi adapter that reads and writes StudyHistoryResponse as a JSON object with the keys code,
 * msg, rows and total. fromJson reads each known key into a local and clears that key's bit in a
 * mask, and it skips unknown keys. If every key was present, it calls the primary constructor
 * directly. Otherwise it uses a constructor found by reflection that takes the mask, and caches it
 * in constructorRef. toJson always writes all four keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class StudyHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StudyHistoryResponse>() {
  /**
   * selectName returns the index of the matched name in this list, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val listOfStudyHistoryInfoAdapter: JsonAdapter<List<StudyHistoryInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StudyHistoryInfo::class.java),
      emptySet(), "rows")

  /**
   * Filled on the first read that lacks a key and reused after that; it is volatile so a reference
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<StudyHistoryResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StudyHistoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): StudyHistoryResponse {
    var code: Int = 0
    var msg: String? = null
    var rows: List<StudyHistoryInfo>? = null
    var total: Int = 0
    // All bits start set, and bits 0 to 3 stand for code, msg, rows and total, each cleared when
    // its key is read.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any key throws instead of being treated as an absent key.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rows = listOfStudyHistoryInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rows", "rows", reader)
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
    // This equals 0xfffffff0 only when the low four bits were all cleared. For example, a body
    // with only code and msg leaves mask0 at 0xfffffffc, so the else branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      return StudyHistoryResponse(
        code = code,
        msg = msg as String,
        rows = rows as List<StudyHistoryInfo>,
        total = total
      )
    } else {
      val localConstructor: Constructor<StudyHistoryResponse> = this.constructorRef ?:
          StudyHistoryResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Set bits in mask0 mark absent parameters, so Kotlin's default-argument constructor uses
      // their declared defaults, and the trailing null fills the marker parameter.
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

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: StudyHistoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("rows")
    listOfStudyHistoryInfoAdapter.toJson(writer, value_.rows)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
