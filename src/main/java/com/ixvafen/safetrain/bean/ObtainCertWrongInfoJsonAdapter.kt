/*
 * Converts ObtainCertWrongInfo to and from a JSON object with Moshi. fromJson reads keys in any
 * order and matches them against options. It decodes each value with the shared int adapter and
 * records which properties appeared as cleared bits in a mask. It then builds the object either
 * directly or through Kotlin's defaults constructor, which takes that mask. toJson writes all
 * seven properties in a fixed order, so its output contains every key.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ObtainCertWrongInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ObtainCertWrongInfo>() {
  /**
   * The order of these names fixes the index selectName returns, and so the when branch and the
   * mask bit used for each property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("month", "multipeChoise",
      "singleChoise", "total", "trueFlaseChoise", "work", "wrongTestSet")

  /**
   * A single Int adapter decodes and encodes all seven properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "month")

  /**
   * Cached on first use by a partial object; concurrent first calls may each look it up and store
   * it, and they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ObtainCertWrongInfo>? = null

  /**
   * The capacity 41 is the exact length: 21 characters for the prefix, 19 for the class name, and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ObtainCertWrongInfo").append(')') }

  override fun fromJson(reader: JsonReader): ObtainCertWrongInfo {
    var month: Int = 0
    var multipeChoise: Int = 0
    var singleChoise: Int = 0
    var total: Int = 0
    var trueFlaseChoise: Int = 0
    var work: Int = 0
    var wrongTestSet: Int = 0
    // Starts with every bit set; bit 0x1 stands for month and so on up to 0x40 for wrongTestSet,
    // and a bit is cleared once its key has been read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index in options, or -1 for a name not listed.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null Int raises an error naming the property and the reader's
          // path, rather than defaulting to zero.
          month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
              reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          multipeChoise = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("multipeChoise", "multipeChoise", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          singleChoise = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("singleChoise", "singleChoise", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          trueFlaseChoise = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("trueFlaseChoise", "trueFlaseChoise", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          work = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("work", "work",
              reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          wrongTestSet = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("wrongTestSet", "wrongTestSet", reader)
          mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all seven low bits were cleared, meaning every key was present at least once.
    if (mask == 0x7f.inv()) {
      // All properties were read, call the constructor directly
      return ObtainCertWrongInfo(
          month = month,
          multipeChoise = multipeChoise,
          singleChoise = singleChoise,
          total = total,
          trueFlaseChoise = trueFlaseChoise,
          work = work,
          wrongTestSet = wrongTestSet
      )
    }
    // Looks up the constructor taking the seven ints, the mask, and a marker, the form Kotlin
    // emits for default arguments.
    val localConstructor: Constructor<ObtainCertWrongInfo> = this.constructorRef ?:
        ObtainCertWrongInfo::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
        kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
        kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
        kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Bits still set in mask make the constructor use the default for that parameter. For example,
    // if only month and total were read, the low bits are 0x76, and the other five fields get
    // their default of zero.
    return localConstructor.newInstance(
        month,
        multipeChoise,
        singleChoise,
        total,
        trueFlaseChoise,
        work,
        wrongTestSet,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: ObtainCertWrongInfo?) {
    // Writing a null value is refused here; callers that need null output wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("month")
    intAdapter.toJson(writer, value_.month)
    writer.name("multipeChoise")
    intAdapter.toJson(writer, value_.multipeChoise)
    writer.name("singleChoise")
    intAdapter.toJson(writer, value_.singleChoise)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("trueFlaseChoise")
    intAdapter.toJson(writer, value_.trueFlaseChoise)
    writer.name("work")
    intAdapter.toJson(writer, value_.work)
    writer.name("wrongTestSet")
    intAdapter.toJson(writer, value_.wrongTestSet)
    writer.endObject()
  }
}
