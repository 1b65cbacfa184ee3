package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class NewsListModelJsonAdapter(moshi: v) : h_2<NewsListModel>() {
  private val options: m_2.a_2 = m_2.a_2.a("records", "total")

  private val listOfNewsBeanAdapter: h_2<List<NewsBean>> =
      moshi.f(y.j(List::class.java, NewsBean::class.java), emptySet(), "records")

  private val intAdapter: h_2<Int> = moshi.f(Int::class.javaPrimitiveType, emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<NewsListModel>? = null

  /**
   * Capacity 35 fits exactly: 21 chars of prefix, 13 for "NewsListModel", 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NewsListModel").append(')') }

  override fun fromJson(reader: m_2): NewsListModel {
    var records: List<NewsBean>? = null
    // Starts at 0 rather than null because the reflective constructor takes a primitive int.
    var total: Int? = 0
    // Each cleared bit marks a property read from JSON; bits still set fall back to defaults.
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          reader.v()
          reader.w()
        }
        0 -> {
          records = listOfNewsBeanAdapter.fromJson(reader)
          // An explicit JSON null is rejected, so the emptyList() default is not used.
          if (records == null) {
            throw c_2.w("records", "records", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          total = intAdapter.fromJson(reader)
          if (total == null) {
            throw c_2.w("total", "total", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.d()
    // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were read and the plain
    // constructor suffices.
    return if (mask0 == 0xfffffffc.toInt()) {
      NewsListModel(
          records = records as List<NewsBean>,
          total = total!!
      )
    } else {
      // When a key is missing, the mask lets this constructor apply that property's default. It is
      // cached in a volatile field, and a race only repeats the lookup.
      val localConstructor = this.constructorRef ?:
          NewsListModel::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, c_2.c).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          records,
          total,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: s, value_: NewsListModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.b()
    writer.i("records")
    listOfNewsBeanAdapter.toJson(writer, value_.records)

    writer.i("total")
    intAdapter.toJson(writer, value_.total)

    writer.e()
  }
}
