package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2

import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: v) : h_2<Data>() {
  /**
   * The order here fixes each key's branch index and its bit in mask0, so keep the three aligned.
   */
  private val options: m_2.a_2 = m_2.a_2.a("city", "forecast",
      "ganmao", "wendu", "yesterday")

  private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(),
      "city")

  private val listOfForecastAdapter: h_2<List<Forecast>> =
      moshi.f(y.j(List::class.java, Forecast::class.java), emptySet(), "forecast")

  private val yesterdayAdapter: h_2<Yesterday> = moshi.f(Yesterday::class.java,
      emptySet(), "yesterday")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  /**
   * 26 is the exact length: 21 for the prefix, 4 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')')
  }

  override fun fromJson(reader: m_2): Data {
    // Each bit still set marks a property that was absent and takes its default value
    var mask0 = -1
    reader.b()
    var city: String? = null
    var forecast: List<Forecast>? = null
    var ganmao: String? = null
    var wendu: String? = null
    var yesterday: Yesterday? = null
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          // Unknown keys assign nothing and leave the mask unchanged.
          reader.v()
          reader.w()
        }
        0 -> {
          city = stringAdapter.fromJson(reader)
          if (city == null) {
            throw c_2.w("city", "city", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          forecast = listOfForecastAdapter.fromJson(reader)
          // An explicit null fails, while a missing forecast key falls back to an empty list.
          if (forecast == null) {
            throw c_2.w("forecast", "forecast", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          ganmao = stringAdapter.fromJson(reader)
          if (ganmao == null) {
            throw c_2.w("ganmao", "ganmao", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          wendu = stringAdapter.fromJson(reader)
          if (wendu == null) {
            throw c_2.w("wendu", "wendu", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          yesterday = yesterdayAdapter.fromJson(reader)
          if (yesterday == null) {
            throw c_2.w("yesterday", "yesterday", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.d()
    // -32 means the five low bits are all cleared, so every key was present. If only yesterday
    // were missing, bit 0x10 would stay set and mask0 would be -16.
    if (mask0 == -32) {
      return Data(
          city as String,
          forecast as List<Forecast>,
          ganmao as String,
          wendu as String,
          yesterday as Yesterday)
    } else {
      // Used when any key was missing. The mask tells the defaults constructor which arguments to
      // replace with their defaults, and the last argument is always null.
      val constructorRef = this.constructorRef ?: Data::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, String::class.java, Yesterday::class.java,
          Int::class.javaPrimitiveType, c_2.c).also {
        this.constructorRef = it
      }
      return constructorRef.newInstance(city, forecast, ganmao, wendu, yesterday, mask0, null)
    }
  }

  override fun toJson(writer: s, value_: Data?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    writer.i("city")
    stringAdapter.toJson(writer, value_.city)
    writer.i("forecast")
    listOfForecastAdapter.toJson(writer, value_.forecast)
    writer.i("ganmao")
    stringAdapter.toJson(writer, value_.ganmao)
    writer.i("wendu")
    stringAdapter.toJson(writer, value_.wendu)
    writer.i("yesterday")
    yesterdayAdapter.toJson(writer, value_.yesterday)
    writer.e()
  }
}
