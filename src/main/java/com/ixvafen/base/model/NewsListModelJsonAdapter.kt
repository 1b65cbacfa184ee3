/*
 * Reads and writes NewsListModel as a JSON object with "records" and "total". It delegates the
 * list to Moshi's NewsBean list adapter and the count to its Int adapter. Unknown keys are skipped
 * and explicit nulls are rejected. A two-bit mask of seen keys decides between the plain
 * constructor and the cached reflective default-argument one.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsListModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewsListModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("records", "total")

  private val listOfNewsBeanAdapter: JsonAdapter<List<NewsBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NewsBean::class.java), emptySet(), "records")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<NewsListModel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NewsListModel").append(')') }

  override fun fromJson(reader: JsonReader): NewsListModel {
    var records: List<NewsBean>? = null
    // Starts at 0 so the primitive int slot in the reflective call is never null.
    var total: Int? = 0
    // Each cleared bit marks a property read from JSON; bits still set fall back to defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          records = listOfNewsBeanAdapter.fromJson(reader)
          if (records == null) {
            throw Util.unexpectedNull("records", "records", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          total = intAdapter.fromJson(reader)
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // If both keys were seen, the mask is 0xfffffffc. With only "records", mask0 is 0xfffffffe:
    // bit 1 is still set, so the reflective constructor gives total its default of 0.
    return if (mask0 == 0xfffffffc.toInt()) {
      NewsListModel(
          records = records as List<NewsBean>,
          total = total!!
      )
    } else {
      // The lookup happens once per adapter instance, and the @Volatile field makes the result
      // visible to other threads.
      val localConstructor = this.constructorRef ?:
          NewsListModel::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are records (null if absent, then defaulted to an empty list through bit 0),
      // total, the mask, and null for the marker slot.
      localConstructor.newInstance(
          records,
          total,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NewsListModel?) {
    // Null values aren't written; wrap the adapter with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("records")
    listOfNewsBeanAdapter.toJson(writer, value_.records)

    writer.name("total")
    intAdapter.toJson(writer, value_.total)

    writer.endObject()
  }
}
