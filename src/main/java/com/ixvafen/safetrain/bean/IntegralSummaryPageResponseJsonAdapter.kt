/*
 * Converts IntegralSummaryPageResponse to and from a JSON object with the keys code, msg, rows and
 * total, using Moshi adapters for Int, String and List of IntegralSummaryBean. fromJson records
 * which keys arrived in a bit mask. It then uses either the four-argument constructor or a
 * reflected constructor that also takes that mask, so keys missing from the input fall back to the
 * class's defaults.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntegralSummaryPageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntegralSummaryPageResponse>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches 0 to 3 must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val listOfIntegralSummaryBeanAdapter: JsonAdapter<List<IntegralSummaryBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IntegralSummaryBean::class.java),
      emptySet(), "rows")

  @Volatile
  private var constructorRef: Constructor<IntegralSummaryPageResponse>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("IntegralSummaryPageResponse").append(')') }

  override fun fromJson(reader: JsonReader): IntegralSummaryPageResponse {
    var code: Int? = 0
    var msg: String? = null
    var rows: List<IntegralSummaryBean>? = null
    var total: Int? = 0
    // Starts with every bit set, and reading key i clears bit i, so a bit still set marks a
    // missing key. A repeated key overwrites its variable and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = intAdapter.fromJson(reader)
          if (code == null) {
              throw Util.unexpectedNull("code", "code", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          msg = stringAdapter.fromJson(reader)
          if (msg == null) {
              throw Util.unexpectedNull("msg", "msg", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          rows = listOfIntegralSummaryBeanAdapter.fromJson(reader)
          if (rows == null) {
              throw Util.unexpectedNull("rows", "rows", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          total = intAdapter.fromJson(reader)
          if (total == null) {
              throw Util.unexpectedNull("total", "total", reader)
          }
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all four low bits were cleared, meaning every key was present, so the
    // non-null assertions below hold.
    if (mask0 == 0x0000000F.inv()) {
      return IntegralSummaryPageResponse(
        code!!,
        msg!!,
        rows!!,
        total!!
      )
    }
    // The constructor is cached in the volatile constructorRef so the reflective lookup normally
    // runs once. Concurrent first calls may each look it up and store it.
    val localConstructor: Constructor<IntegralSummaryPageResponse>? = this.constructorRef
        ?: IntegralSummaryPageResponse::class.java.getDeclaredConstructor(Int::class.java,
        String::class.java, List::class.java, Int::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask is passed as the extra Int. For example, if only code and msg were read, mask0 is
    // 0x3.inv(), so bits 2 and 3 stay set and rows and total take their defaults. The trailing
    // null fills the marker parameter.
    return localConstructor!!.newInstance(
        code,
        msg,
        rows,
        total,
        mask0,
        null
    )
  }

  /**
   * Always writes all four keys in a fixed order, and a null value throws instead of producing
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: IntegralSummaryPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("rows")
    listOfIntegralSummaryBeanAdapter.toJson(writer, value_.rows)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
