/*
 * Reads and writes Progress as a JSON object with three string fields through one shared String
 * adapter. Reading clears a mask bit for each field found, then picks either the plain constructor
 * or a cached reflective defaults constructor. Writing emits all three fields in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Progress>() {
  /**
   * The index order must match the when branches below: 0 is precent, 1 is sectionTime, 2 is time,
   * and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("precent", "sectionTime",
      "time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "precent")

  @Volatile
  private var constructorRef: Constructor<Progress>? = null

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Progress").append(')') }

  override fun fromJson(reader: JsonReader): Progress {
    var precent: String? = null
    var sectionTime: String? = null
    var time: String? = null
    // Every bit starts set, and each field found clears its own bit, while a JSON null throws
    // instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          precent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precent",
              "precent", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sectionTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionTime",
              "sectionTime", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared. With only time present, mask0 is 0xfffffffb,
    // so the reflective path runs and the still-set bits 0 and 1 mark precent and sectionTime for
    // their default values.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Progress(
          precent = precent!!,
          sectionTime = sectionTime!!,
          time = time!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Progress> = this.constructorRef ?:
          Progress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          precent,
          sectionTime,
          time,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Progress?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("precent")
    stringAdapter.toJson(writer, value_.precent)
    writer.name("sectionTime")
    stringAdapter.toJson(writer, value_.sectionTime)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
