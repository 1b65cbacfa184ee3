/*
 * Converts RecentStudyResponse to and from a JSON object with keys code, msg, rows and total,
 * using Int, String and list-of-ClassInfo adapters from the Moshi instance. Unknown keys are
 * skipped and explicit nulls throw. A bitmask of the keys seen chooses between the primary
 * constructor and a cached default-argument constructor that fills absent fields with their
 * declared defaults. toJson writes all four keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecentStudyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecentStudyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")

  /**
   * One Int adapter serves both code and total.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val listOfClassInfoAdapter: JsonAdapter<List<ClassInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClassInfo::class.java),
      emptySet(), "rows")

  @Volatile
  private var constructorRef: Constructor<RecentStudyResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RecentStudyResponse").append(')') }

  override fun fromJson(reader: JsonReader): RecentStudyResponse {
    // These 0 starting values never reach the object on their own: an unread key keeps its mask
    // bit set, so the constructor applies its own default instead.
    var code: Int? = 0
    var msg: String? = null
    var rows: List<ClassInfo>? = null
    var total: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          rows = listOfClassInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows",
              "rows", reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 clears bits 0 to 3, so all four keys appeared. If only total is missing, the mask
    // ends at 0xFFFFFFF8 with bit 3 still set, and the reflective path runs.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      return RecentStudyResponse(
        code = code!!,
        msg = msg!!,
        rows = rows!!,
        total = total!!
      )
    } else {
      // Looked up on first need and stored in the volatile field; concurrent first calls may each
      // repeat the lookup. The int after the four fields is the mask, and the final null fills the
      // marker parameter.
      val localConstructor: Constructor<RecentStudyResponse> = this.constructorRef ?:
          RecentStudyResponse::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
          String::class.java, List::class.java, kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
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
  }

  override fun toJson(writer: JsonWriter, value_: RecentStudyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("rows")
    listOfClassInfoAdapter.toJson(writer, value_.rows)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
