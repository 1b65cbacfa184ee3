/*
 * Converts BaseZyxtResult to and from a JSON object with keys code, message and result. Each field
 * goes through its own adapter from the given Moshi instance, and the adapter for T is built from
 * the single entry of types. Reading walks the object key by key, while writing always emits all
 * three keys in the same order.
 */
package com.ixvafen.base.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseZyxtResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<BaseZyxtResult<T>>() {

  init {
    // The data adapter below reads types[0], so exactly one type argument is required.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
          "but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "message",
      "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
      "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "msg")

  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0],
      setOf(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(BaseZyxtResult)"

  override fun fromJson(reader: JsonReader): BaseZyxtResult<T> {
    var code0: Int? = 0
    var msg0: String? = ""
    var data0: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        // An explicit JSON null for code or message fails, but an absent key keeps its default.
        // For example, {"code":200,"extra":1} gives code 200, msg "" and data null.
        0 -> code0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> msg0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg",
            "message", reader)
        2 -> data0 = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These !! cannot throw, because the variables start non-null and are only ever reassigned
    // non-null values.
    return BaseZyxtResult<T>(
        code = code0!!,
        msg = msg0!!,
        data = data0
    )
  }

  override fun toJson(writer: JsonWriter, value_: BaseZyxtResult<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("result")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
