/*
 * Converts HistoryScoreResponse to and from JSON with Moshi, using field adapters built once when
 * the adapter is created. fromJson reads fields by name into locals and records in a bitmask which
 * ones appeared. It then builds the object through the normal constructor if all four arrived.
 * Otherwise it uses Kotlin's synthetic default-argument constructor, found by reflection and
 * cached, so absent fields get their declared defaults. toJson always writes all four fields in a
 * fixed order.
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

class HistoryScoreResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoryScoreResponse>() {
  /**
   * Option indexes 0 to 3 match the when branches in fromJson, and a name not listed here selects
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")

  /**
   * This one adapter serves both code and total.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")
  private val listOfHistoryScoreInfoAdapter: JsonAdapter<List<HistoryScoreInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HistoryScoreInfo::class.java),
      emptySet(), "rows")

  @Volatile
  private var constructorRef: Constructor<HistoryScoreResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HistoryScoreResponse").append(')') }

  override fun fromJson(reader: JsonReader): HistoryScoreResponse {
    var code: Int = 0
    var msg: String? = null
    var rows: List<HistoryScoreInfo>? = null
    var total: Int = 0
    // Each bit starts set, meaning absent, and reading code, msg, rows or total clears bit 0, 1, 2
    // or 3. For example, reading only code and msg leaves 0xfffffffc, so rows and total take their
    // defaults.
    var mask0  = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default value.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          rows = listOfHistoryScoreInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows",
              "rows", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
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
    // This branch runs when all four bits are cleared; the casts hold because a bit is cleared
    // only after a non-null read.
    if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return HistoryScoreResponse(
              code = code,
              msg = msg as String,
              rows = rows as List<HistoryScoreInfo>,
              total = total
          )
    }
    // The cache is volatile, so two threads may both look the constructor up, which only repeats
    // the work.
    val localConstructor: Constructor<HistoryScoreResponse> = this.constructorRef ?:
        HistoryScoreResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        code,
        msg,
        rows,
        total,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: HistoryScoreResponse?) {
    // A null value is rejected rather than written as JSON null.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("rows")
    listOfHistoryScoreInfoAdapter.toJson(writer, value_.rows)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
