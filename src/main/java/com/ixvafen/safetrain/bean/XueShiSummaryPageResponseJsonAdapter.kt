/*
 * Reads and writes XueShiSummaryPageResponse as a JSON object with the keys code, msg, rows and
 * total, through Moshi adapters for Int, String and a list of XueShiSummaryBean. fromJson records
 * in a bit mask which keys it met. When all four appear it calls the primary constructor;
 * otherwise it uses the constructor that takes the mask, so the data class defaults fill the
 * absent fields. toJson always writes all four keys.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XueShiSummaryPageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<XueShiSummaryPageResponse>() {
  /**
   * The position of a name in this list is the index selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val listOfXueShiSummaryBeanAdapter: JsonAdapter<List<XueShiSummaryBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XueShiSummaryBean::class.java),
      emptySet(), "rows")

  /**
   * Looked up by reflection on first need and then kept for later calls.
   */
  @Volatile
  private var constructorRef: Constructor<XueShiSummaryPageResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("XueShiSummaryPageResponse").append(')') }

  override fun fromJson(reader: JsonReader): XueShiSummaryPageResponse {
    // These start values are placeholders; for an absent key the constructor default wins through
    // the mask.
    var code: Int? = 0
    var msg: String? = null
    var rows: List<XueShiSummaryBean>? = null
    var total: Int? = 0
    // All bits start set. Bits 0 to 3 are cleared as code, msg, rows and total are read, and a bit
    // still set tells the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = intAdapter.fromJson(reader)
          // An explicit JSON null throws here instead of falling back to the default.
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
          rows = listOfXueShiSummaryBeanAdapter.fromJson(reader)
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
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four keys read, only bits above 3 stay set. If only code and rows came, mask0 is
    // ~0x5, which misses this test, so msg and total take their defaults.
    if (mask0 == 0x0000000F.inv()) {
      return XueShiSummaryPageResponse(
        code!!,
        msg!!,
        rows!!,
        total!!
      )
    }
    // This constructor takes the four fields, then the mask, then the marker type.
    val localConstructor: Constructor<XueShiSummaryPageResponse>? = this.constructorRef
        ?: XueShiSummaryPageResponse::class.java.getDeclaredConstructor(Int::class.java,
        String::class.java, List::class.java, Int::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Absent fields still hold placeholders here (0 or null); the constructor ignores them because
    // their mask bits are set.
    return localConstructor!!.newInstance(
        code,
        msg,
        rows,
        total,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: XueShiSummaryPageResponse?) {
    // A null value throws; writing one needs this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("rows")
    listOfXueShiSummaryBeanAdapter.toJson(writer, value_.rows)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
