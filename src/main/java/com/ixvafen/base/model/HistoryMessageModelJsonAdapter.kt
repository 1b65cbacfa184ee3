/*
 * Converts JSON objects to HistoryMessageModel and back with Moshi. fromJson reads keys in any
 * order through delegate adapters built once in the constructor, and records which keys appeared
 * in a bit mask. It then calls either the primary constructor or, when any key was missing, the
 * Kotlin defaults constructor, which it looks up by reflection and caches in constructorRef.
 * toJson always writes all ten keys in a fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryMessageModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HistoryMessageModel>() {
  /**
   * The indexes of these names match the when branches in fromJson, so reordering this list
   * without reordering the branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countId", "current", "hitCount",
      "maxLimit", "optimizeCountSql", "pages", "records", "searchCount", "size", "total")

  /**
   * The last argument names the field for error messages, and the same adapter also serves
   * maxLimit.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countId")

  /**
   * Shared by current, pages, size and total.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "current")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hitCount")

  /**
   * Each element of the parameterized List<HistoryMessageItemModel> type is decoded by whatever
   * adapter Moshi supplies for HistoryMessageItemModel.
   */
  private val listOfHistoryMessageItemModelAdapter:
      JsonAdapter<List<HistoryMessageItemModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HistoryMessageItemModel::class.java),
      emptySet(), "records")

  /**
   * Volatile makes a constructor cached by one thread visible to other threads, and a race between
   * threads at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HistoryMessageModel>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HistoryMessageModel").append(')')
  }

  override fun fromJson(reader: JsonReader): HistoryMessageModel {
    var result0: String? = null
    var result1: Int? = 0
    var result2: Boolean? = false
    var result3: String? = null
    var result4: Boolean? = false
    var result5: Int? = 0
    var result6: List<HistoryMessageItemModel>? = null
    var result7: Boolean? = false
    var result8: Int? = 0
    var result9: Int? = 0
    // Starts with all bits set, and each key found clears its own bit, from bit 0 for countId to
    // bit 9 for total. Any bit still set later tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // countId
          result0 = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected rather than replaced by the default, because the
          // property is non-null.
          if (result0 == null) {
            throw Util.unexpectedNull("countId", "countId", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // current
          result1 = intAdapter.fromJson(reader)
          if (result1 == null) {
            throw Util.unexpectedNull("current", "current", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // hitCount
          result2 = booleanAdapter.fromJson(reader)
          if (result2 == null) {
            throw Util.unexpectedNull("hitCount", "hitCount", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // maxLimit
          result3 = stringAdapter.fromJson(reader)
          if (result3 == null) {
            throw Util.unexpectedNull("maxLimit", "maxLimit", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // optimizeCountSql
          result4 = booleanAdapter.fromJson(reader)
          if (result4 == null) {
            throw Util.unexpectedNull("optimizeCountSql", "optimizeCountSql", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // pages
          result5 = intAdapter.fromJson(reader)
          if (result5 == null) {
            throw Util.unexpectedNull("pages", "pages", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // records
          result6 = listOfHistoryMessageItemModelAdapter.fromJson(reader)
          if (result6 == null) {
            throw Util.unexpectedNull("records", "records", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // searchCount
          result7 = booleanAdapter.fromJson(reader)
          if (result7 == null) {
            throw Util.unexpectedNull("searchCount", "searchCount", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // size
          result8 = intAdapter.fromJson(reader)
          if (result8 == null) {
            throw Util.unexpectedNull("size", "size", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // total
          result9 = intAdapter.fromJson(reader)
          if (result9 == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with its low ten bits cleared, so equality means all ten keys were read and
    // every result is non-null.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters were present.
      @Suppress("UNCHECKED_CAST")
      return HistoryMessageModel(
        countId = result0 as String,
        current = result1!!,
        hitCount = result2!!,
        maxLimit = result3 as String,
        optimizeCountSql = result4!!,
        pages = result5!!,
        records = result6 as List<HistoryMessageItemModel>,
        searchCount = result7!!,
        size = result8!!,
        total = result9!!
      )
    } else {
      // For example, input holding only countId and total clears bits 0 and 9, which gives
      // 0xfffffdfe. The other eight bits stay set, so the constructor uses their declared defaults
      // and ignores the values held in result1 to result8. The parameter types must match the
      // constructor signature exactly, including the trailing int mask and marker.
      @Suppress("UNCHECKED_CAST", "ReplaceJavaStaticMethodWithKotlinAnalog")
      val localConstructor: Constructor<HistoryMessageModel> = this.constructorRef ?: HistoryMessageModel::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the property order, then the mask, then null for the marker parameter.
      return localConstructor.newInstance(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5,
        result6,
        result7,
        result8,
        result9,
        mask0,
        null
      )
    }
  }

  /**
   * Callers that need null written out must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: HistoryMessageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written, defaults included, so output read back by fromJson takes the
    // all-present path.
    writer.beginObject()
    writer.name("countId")
    stringAdapter.toJson(writer, value_.countId)
    writer.name("current")
    intAdapter.toJson(writer, value_.current)
    writer.name("hitCount")
    booleanAdapter.toJson(writer, value_.hitCount)
    writer.name("maxLimit")
    stringAdapter.toJson(writer, value_.maxLimit)
    writer.name("optimizeCountSql")
    booleanAdapter.toJson(writer, value_.optimizeCountSql)
    writer.name("pages")
    intAdapter.toJson(writer, value_.pages)
    writer.name("records")
    listOfHistoryMessageItemModelAdapter.toJson(writer, value_.records)
    writer.name("searchCount")
    booleanAdapter.toJson(writer, value_.searchCount)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
