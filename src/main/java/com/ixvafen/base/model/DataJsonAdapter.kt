/*
 * Converts Data to and from a JSON object with five keys, handing strings, the Forecast list and
 * the Yesterday value to adapters obtained from Moshi. fromJson fills locals while clearing one
 * mask bit per key read. It then builds Data directly when all five were present, or through a
 * cached reflective constructor that substitutes Data's declared defaults for the rest. toJson
 * writes all five keys.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * Index order must match the when branches and mask bits in fromJson: city is 0 with bit 0x1,
   * yesterday is 4 with bit 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "forecast",
      "ganmao", "wendu", "yesterday")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  /**
   * Built from a parameterized List<Forecast> type so Moshi returns a list adapter that reads each
   * element as Forecast.
   */
  private val listOfForecastAdapter: JsonAdapter<List<Forecast>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Forecast::class.java), emptySet(), "forecast")

  private val yesterdayAdapter: JsonAdapter<Yesterday> = moshi.adapter(Yesterday::class.java,
      emptySet(), "yesterday")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  /**
   * 26 is the exact built length: 21 for the prefix, 4 for Data and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')')
  }

  override fun fromJson(reader: JsonReader): Data {
    // Each bit still set marks a property that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    var city: String? = null
    var forecast: List<Forecast>? = null
    var ganmao: String? = null
    var wendu: String? = null
    var yesterday: Yesterday? = null
    while (reader.hasNext()) {
      // Unknown keys are skipped with their values; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          city = stringAdapter.fromJson(reader)
          if (city == null) {
            throw Util.unexpectedNull("city", "city", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          forecast = listOfForecastAdapter.fromJson(reader)
          if (forecast == null) {
            throw Util.unexpectedNull("forecast", "forecast", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          ganmao = stringAdapter.fromJson(reader)
          if (ganmao == null) {
            throw Util.unexpectedNull("ganmao", "ganmao", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          wendu = stringAdapter.fromJson(reader)
          if (wendu == null) {
            throw Util.unexpectedNull("wendu", "wendu", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          yesterday = yesterdayAdapter.fromJson(reader)
          if (yesterday == null) {
            throw Util.unexpectedNull("yesterday", "yesterday", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with bits 0x1 through 0x10 cleared, so all five keys were read. For an object
    // holding only city, mask0 ends as -2, the else branch runs, and forecast becomes listOf(),
    // ganmao and wendu empty strings, and yesterday Yesterday().
    if (mask0 == -32) {
      return Data(
          city as String,
          forecast as List<Forecast>,
          ganmao as String,
          wendu as String,
          yesterday as Yesterday)
    } else {
      // Looked up once and cached; the trailing Int and marker parameters pick the synthetic
      // constructor that reads the mask to choose which defaults to apply.
      val constructorRef = this.constructorRef ?: Data::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, String::class.java, Yesterday::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Missing values are passed as null and ignored for every bit still set in mask0; the last
      // null fills the marker slot.
      return constructorRef.newInstance(city, forecast, ganmao, wendu, yesterday, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // All five properties are written in options-table order, so a written object reads back
    // through the all-present branch.
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("forecast")
    listOfForecastAdapter.toJson(writer, value_.forecast)
    writer.name("ganmao")
    stringAdapter.toJson(writer, value_.ganmao)
    writer.name("wendu")
    stringAdapter.toJson(writer, value_.wendu)
    writer.name("yesterday")
    yesterdayAdapter.toJson(writer, value_.yesterday)
    writer.endObject()
  }
}
