/*
 * Converts between JSON objects with nine snake_case keys and NewsBean values using Moshi.
 * fromJson walks the object once and dispatches each key through the options table to a delegate
 * adapter for its type. It rejects explicit nulls and records in a bitmask which properties were
 * seen. When every key appeared it calls the public NewsBean constructor; otherwise it looks up
 * the default-argument constructor by reflection, caches it, and passes the mask so that
 * constructor can tell which arguments were absent. toJson writes all nine keys in a fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NewsBean>() {
  /**
   * The index of each name is what selectName returns, so this order must match the when branches
   * in fromJson and the bit each branch clears (do_use_url is bit 0, through user at bit 8).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("do_use_url", "id", "news_title",
      "pic_url", "subtitle", "time", "type", "url", "user")

  /**
   * One String delegate is shared by all seven string properties, whatever property name is passed
   * when creating it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "doUseUrl")

  private val listOfPicUrlAdapter: JsonAdapter<List<PicUrl>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PicUrl::class.java), emptySet(), "picUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "time")

  @Volatile
  private var constructorRef: Constructor<NewsBean>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("NewsBean").append(')') }

  override fun fromJson(reader: JsonReader): NewsBean {
    var doUseUrl: String? = null
    var id: String? = null
    var newsTitle: String? = null
    var picUrl: List<PicUrl>? = null
    var subtitle: String? = null
    // Starts at 0L, not null, so the primitive long slot of the reflective constructor gets a
    // non-null argument when "time" is missing.
    var time: Long? = 0L
    var type: String? = null
    var url: String? = null
    var user: String? = null
    // Each cleared bit marks a property read from JSON; bits still set fall back to defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are discarded, so extra JSON fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          doUseUrl = stringAdapter.fromJson(reader)
          if (doUseUrl == null) {
            // An explicit JSON null is rejected for every property, and a repeated key simply
            // overwrites the earlier value.
            throw Util.unexpectedNull("doUseUrl", "do_use_url", reader)
          }
          // mask0 starts as -1 with all bits set. This branch clears bit 0, and later branches
          // clear bits 1 through 8.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          newsTitle = stringAdapter.fromJson(reader)
          if (newsTitle == null) {
            throw Util.unexpectedNull("newsTitle", "news_title", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          picUrl = listOfPicUrlAdapter.fromJson(reader)
          if (picUrl == null) {
            throw Util.unexpectedNull("picUrl", "pic_url", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subtitle = stringAdapter.fromJson(reader)
          if (subtitle == null) {
            throw Util.unexpectedNull("subtitle", "subtitle", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          time = longAdapter.fromJson(reader)
          if (time == null) {
            throw Util.unexpectedNull("time", "time", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          user = stringAdapter.fromJson(reader)
          if (user == null) {
            throw Util.unexpectedNull("user", "user", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // If all nine keys were seen, only bits 9 and up stay set, giving 0xfffffe00. If "time" were
    // absent, bit 5 would stay set, giving 0xfffffe20 and the reflective path.
    return if (mask0 == 0xfffffe00.toInt()) {
      NewsBean(
          doUseUrl = doUseUrl as String,
          id = id as String,
          newsTitle = newsTitle as String,
          picUrl = picUrl as List<PicUrl>,
          subtitle = subtitle as String,
          time = time!!,
          type = type as String,
          url = url as String,
          user = user as String
      )
    } else {
      // The parameters are the nine properties in order, then the Int mask and the marker type
      // that set Kotlin's default-argument constructor apart from the public one.
      val localConstructor = this.constructorRef ?:
          NewsBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, List::class.java, String::class.java, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties are passed as null (or 0L for time), and the set bits in mask0 tell the
      // constructor which ones to replace. The trailing null fills the marker slot.
      localConstructor.newInstance(
          doUseUrl,
          id,
          newsTitle,
          picUrl,
          subtitle,
          time,
          type,
          url,
          user,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NewsBean?) {
    // Null values aren't written; callers must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written in the same order as options, whether or not it holds a default.
    writer.beginObject()
    writer.name("do_use_url")
    stringAdapter.toJson(writer, value_.doUseUrl)

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("news_title")
    stringAdapter.toJson(writer, value_.newsTitle)

    writer.name("pic_url")
    listOfPicUrlAdapter.toJson(writer, value_.picUrl)

    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)

    writer.name("time")
    longAdapter.toJson(writer, value_.time)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("url")
    stringAdapter.toJson(writer, value_.url)

    writer.name("user")
    stringAdapter.toJson(writer, value_.user)

    writer.endObject()
  }
}
