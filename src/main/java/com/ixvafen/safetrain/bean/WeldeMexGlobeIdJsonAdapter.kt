/*
 * Converts JSON objects to and from WeldeMexGlobeId with Moshi. fromJson walks the object's keys
 * through the options table and reads each known value with a string adapter, clearing one bit of
 * mask0 for each parameter it sees. toJson writes the nine properties back in a fixed order. The
 * mask then picks how the object is built: if all nine bits are cleared, the constructor is called
 * directly. Otherwise the Kotlin defaults constructor is found by reflection and cached in
 * constructorRef.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeldeMexGlobeIdJsonAdapter(moshi: Moshi) : JsonAdapter<WeldeMexGlobeId>() {
  /**
   * selectName returns the index into this table, so the when branches 0 to 8 and the mask bits 0
   * to 8 follow this order; reordering names without the branches would put values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "finishData", "finishDetail",
      "finishType", "id", "mediaId", "mediaStorage", "startTime", "title")

  /**
   * This adapter is used only for content, the one property that accepts JSON null here; the other
   * eight go through stringAdapter and fail on null.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "finishData")

  @Volatile
  private var constructorRef: Constructor<WeldeMexGlobeId>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WeldeMexGlobeId").append(')') }

  override fun fromJson(reader: JsonReader): WeldeMexGlobeId {
    var localContent: String? = null
    var localFinishData: String? = null
    var localFinishDetail: String? = null
    var localFinishType: String? = null
    var localId: String? = null
    var localMediaId: String? = null
    var localMediaStorage: String? = null
    var localStartTime: String? = null
    var localTitle: String? = null
    // All bits start set, and bit n is cleared when option n is read, so any bit still set marks a
    // parameter the constructor must fill from its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the table are dropped together with their whole value, so extra fields do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          localContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null here throws JsonDataException naming the field, because
          // finishData is read as non-null; the other non-null branches behave the same way.
          localFinishData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishData",
              "finishData", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          localFinishDetail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishDetail",
              "finishDetail", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          localFinishType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishType",
              "finishType", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          localId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          localMediaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaId", "mediaId",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          localMediaStorage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mediaStorage", "mediaStorage", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          localStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "startTime", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          localTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning every key was present. Example:
    // reading only id and title clears bits 4 and 8, giving 0xfffffeef, so the reflective path
    // runs and defaults fill the seven other parameters.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WeldeMexGlobeId(
          content = localContent,
          finishData = localFinishData!!,
          finishDetail = localFinishDetail!!,
          finishType = localFinishType!!,
          id = localId!!,
          mediaId = localMediaId!!,
          mediaStorage = localMediaStorage!!,
          startTime = localStartTime!!,
          title = localTitle!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker
      val localConstructor = this.constructorRef ?: WeldeMexGlobeId::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // final null fills the marker slot; missing fields arrive as null but their set bits make
      // the defaults take their place.
      localConstructor.newInstance(
      localContent,
      localFinishData,
      localFinishDetail,
      localFinishType,
      localId,
      localMediaId,
      localMediaStorage,
      localStartTime,
      localTitle,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WeldeMexGlobeId?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, each name followed by its value.
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("finishData")
    stringAdapter.toJson(writer, value_.finishData)
    writer.name("finishDetail")
    stringAdapter.toJson(writer, value_.finishDetail)
    writer.name("finishType")
    stringAdapter.toJson(writer, value_.finishType)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("mediaId")
    stringAdapter.toJson(writer, value_.mediaId)
    writer.name("mediaStorage")
    stringAdapter.toJson(writer, value_.mediaStorage)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
