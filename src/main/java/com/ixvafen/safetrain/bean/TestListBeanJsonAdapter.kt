/*
 * Converts TestListBean to and from a JSON object with eleven named keys through Moshi. One
 * delegate adapter per value type is fetched at construction. fromJson matches each key to its
 * index in the options list, delegates the value, and records the keys it has seen in a bitmask.
 * That mask decides between the primary constructor and a cached reflective constructor that lets
 * TestListBean fill in absent properties itself. toJson writes the properties back in the same key
 * order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class TestListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TestListBean>() {
  /**
   * Order matters: selectName returns a position in this list, so index n must stay aligned with
   * case n in fromJson and with bit n of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countId", "current",
      "hitCount", "maxLimit", "optimizeCountSql", "orders", "pages", "records", "searchCount",
      "size", "total")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "countId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "current")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hitCount")

  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "orders")

  private val listOfTestBeanAdapter: JsonAdapter<List<TestBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TestBean::class.java), emptySet(),
          "records")

  /**
   * Filled on the first fromJson call that meets a missing key and reused after that; volatile so
   * the stored reference is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<TestListBean>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("TestListBean").append(')')
  }

  override fun fromJson(reader: JsonReader): TestListBean {
    // These starting values only fill argument slots, and for keys that never appear the mask
    // tells the constructor to use its own defaults.
    var countId: Any? = null
    var current: Int? = 0
    var hitCount: Boolean? = false
    var maxLimit: Any? = null
    var optimizeCountSql: Boolean? = false
    var orders: List<Any>? = null
    var pages: Int? = 0
    var records: List<TestBean>? = null
    var searchCount: Boolean? = false
    var size: Int? = 0
    var total: Int? = 0
    // All bits start set; reading key n clears bit n, so after the loop a set bit among the low
    // eleven marks a key that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countId = nullableAnyAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, since countId accepts null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for a non-null property aborts with an error naming the key, rather than
          // falling back to the default.
          current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hitCount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hitCount",
              "hitCount", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          maxLimit = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          optimizeCountSql = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("optimizeCountSql", "optimizeCountSql", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          orders = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders",
              "orders", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          records = listOfTestBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records",
              "records", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          searchCount = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("searchCount", "searchCount", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the key and skipValue drops its whole value,
          // nested arrays and objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with exactly the low eleven bits cleared, so equality means every key 0 to
    // 10 was read; a body lacking only total leaves bit 10 set and takes the else branch.
    if (mask0 == 0xfffff800.toInt()) {
      // The !! and casts hold here because each non-null property was given a non-null value, or
      // the read threw.
      return TestListBean(
          countId = countId,
          current = current!!,
          hitCount = hitCount!!,
          maxLimit = maxLimit,
          optimizeCountSql = optimizeCountSql!!,
          orders = orders as List<Any>,
          pages = pages!!,
          records = records as List<TestBean>,
          searchCount = searchCount!!,
          size = size!!,
          total = total!!
      )
    } else {
      // Looks up the constructor taking the eleven property types plus an Int mask and the marker
      // type, the form Kotlin gives a constructor with default arguments.
      val localConstructor: Constructor<TestListBean> = this.constructorRef ?:
          TestListBean::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Any::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // The trailing null fills the marker slot, and mask0 selects which arguments are replaced by
      // declared defaults.
      return localConstructor.newInstance(
          countId,
          current,
          hitCount,
          maxLimit,
          optimizeCountSql,
          orders,
          pages,
          records,
          searchCount,
          size,
          total,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TestListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the options order; countId and maxLimit go through the nullable
    // adapter, so a null there does not throw.
    writer.beginObject()
    writer.name("countId")
    nullableAnyAdapter.toJson(writer, value_.countId)
    writer.name("current")
    intAdapter.toJson(writer, value_.current)
    writer.name("hitCount")
    booleanAdapter.toJson(writer, value_.hitCount)
    writer.name("maxLimit")
    nullableAnyAdapter.toJson(writer, value_.maxLimit)
    writer.name("optimizeCountSql")
    booleanAdapter.toJson(writer, value_.optimizeCountSql)
    writer.name("orders")
    listOfAnyAdapter.toJson(writer, value_.orders)
    writer.name("pages")
    intAdapter.toJson(writer, value_.pages)
    writer.name("records")
    listOfTestBeanAdapter.toJson(writer, value_.records)
    writer.name("searchCount")
    booleanAdapter.toJson(writer, value_.searchCount)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
