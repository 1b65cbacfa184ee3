/*
 * Converts ExtOptsModel to and from a JSON object of nine string properties using Moshi. fromJson
 * matches each key against the options table and reads the value through the shared string
 * adapter. It records in a bit mask which properties appeared. That mask decides between calling
 * the primary constructor directly and a reflectively found constructor that fills in defaults.
 * toJson writes all nine properties in a fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class ExtOptsModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExtOptsModel>() {
  /**
   * The index order here is what the when branches in fromJson rely on: position 0 is extUrl and
   * position 8 is state, so reordering these names without renumbering the branches would put
   * values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extUrl", "extPicUrl",
      "extTitle", "extText", "head", "content", "event", "title", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "extUrl")

  @Volatile
  private var constructorRef: Constructor<ExtOptsModel>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(" + "ExtOptsModel" + ")"

  public override fun fromJson(reader: JsonReader): ExtOptsModel {
    var extUrl: String? = null
    var extPicUrl: String? = null
    var extTitle: String? = null
    var extText: String? = null
    var head: String? = null
    var content: String? = null
    var event: String? = null
    var title: String? = null
    var state: String? = null
    // A bit is cleared for every property read; set bits fall back to the defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index, or -1 for a name not in options; a repeated key
      // overwrites the earlier value and its bit simply stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is not treated as a missing key: it throws via
          // Util.unexpectedNull instead of leaving the default in place.
          extUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extUrl",
              "extUrl", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          extPicUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extPicUrl",
              "extPicUrl", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          extTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extTitle",
              "extTitle", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          extText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extText",
              "extText", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          head = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("head", "head",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The nine properties own bits 0 to 8, so reading every one leaves exactly 0xfffffe00, and
    // each cast below is then backed by an assignment.
    if (mask0 == 0xfffffe00.toInt()) {
      return ExtOptsModel(
          extUrl = extUrl as String,
          extPicUrl = extPicUrl as String,
          extTitle = extTitle as String,
          extText = extText as String,
          head = head as String,
          content = content as String,
          event = event as String,
          title = title as String,
          state = state as String
      )
    } else {
      // Some key was absent. For example, an object without head and state leaves bits 4 and 8 set
      // (mask 0xfffffeef), and passing that mask tells this constructor to use the declared
      // defaults for those two, so the nulls handed in for them are not used.
      val localConstructor: Constructor<ExtOptsModel> = this.constructorRef
          ?: ExtOptsModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          extUrl,
          extPicUrl,
          extTitle,
          extText,
          head,
          content,
          event,
          title,
          state,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ExtOptsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, even when it equals its default.
    writer.beginObject()
    writer.name("extUrl")
    stringAdapter.toJson(writer, value_.extUrl)
    writer.name("extPicUrl")
    stringAdapter.toJson(writer, value_.extPicUrl)
    writer.name("extTitle")
    stringAdapter.toJson(writer, value_.extTitle)
    writer.name("extText")
    stringAdapter.toJson(writer, value_.extText)
    writer.name("head")
    stringAdapter.toJson(writer, value_.head)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
