/*
 * Converts between JSON objects and TenantListResult using Moshi. fromJson reads the four known
 * keys through per-type delegate adapters and records in a bit mask which keys arrived. If every
 * key arrived it builds the result with the plain constructor; otherwise it uses a reflectively
 * found defaults constructor cached in constructorRef. toJson writes the same four keys back in a
 * fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TenantListResultJsonAdapter(moshi: Moshi) : JsonAdapter<TenantListResult>() {

  /**
   * selectName returns a key's position in this list, so the when branches 0 to 3 must follow this
   * order; a key not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val listOfTenantItemAdapter: JsonAdapter<List<TenantItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TenantItem::class.java), emptySet(),
      "rows")

  @Volatile
  private var constructorRef: Constructor<TenantListResult>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TenantListResult").append(')') }

  override fun fromJson(reader: JsonReader): TenantListResult {
      // Starts with every bit set. Bits 0 to 3 are cleared as code, msg, rows and total are read,
      // so any bit still set marks a key the input lacked.
      var _mask0 = -1
    var code: Int? = 0
    var msg: String? = null
    var rows: List<TenantItem>? = null
    var total: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = intAdapter.fromJson(reader)
          // An explicit JSON null is rejected here instead of falling back to a default, and the
          // same holds for the other three keys.
          if (code == null) {
              throw Util.unexpectedNull("code", "code", reader)
          }
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          msg = stringAdapter.fromJson(reader)
          if (msg == null) {
              throw Util.unexpectedNull("msg", "msg", reader)
          }
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rows = listOfTenantItemAdapter.fromJson(reader)
          if (rows == null) {
              throw Util.unexpectedNull("rows", "rows", reader)
          }
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          total = intAdapter.fromJson(reader)
          if (total == null) {
              throw Util.unexpectedNull("total", "total", reader)
          }
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low four bits are all zero only when all four keys were read. For example, input with
    // just code and rows leaves 0xfffffffa, with bits 1 and 3 still set, so the reflective path
    // runs and fills in msg and total.
    if (_mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return TenantListResult(
          code = code as Int,
          msg = msg as String,
          rows = rows as List<TenantItem>,
          total = total as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TenantListResult> = this.constructorRef ?:
          TenantListResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing arguments are the mask and a null marker slot. Absent fields pass their
      // placeholders (0 or null), and the mask tells the constructor to replace them.
      return localConstructor.newInstance(
        code,
        msg,
        rows,
        total,
        _mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TenantListResult?) {
    // Null values are refused; callers that need them wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("rows")
    listOfTenantItemAdapter.toJson(writer, value_.rows)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
