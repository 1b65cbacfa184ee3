/*
 * Converts StyleModel to and from a JSON object with seven keys, each handled by a nested-model
 * adapter obtained from the Moshi instance at construction. Reading walks the object once, storing
 * each recognised value and clearing its bit in a mask. It then builds StyleModel through the
 * plain constructor, or, when a key was absent, through a reflected constructor that receives the
 * mask. Writing emits all seven keys in a fixed order, and the reflected constructor is cached in
 * a field shared across calls.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StyleModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleModel>() {
  /**
   * Key order here fixes the indexes selectName returns, 0 for background through 6 for rightfont;
   * the when branches and mask bits in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background", "title", "desc",
      "header", "footer", "leftfont", "rightfont")

  private val backgroundModelAdapter: JsonAdapter<BackgroundModel> =
      moshi.adapter<BackgroundModel>(BackgroundModel::class.java, emptySet(), "background")

  private val titleModelAdapter: JsonAdapter<TitleModel> =
      moshi.adapter<TitleModel>(TitleModel::class.java, emptySet(), "title")

  private val descModelAdapter: JsonAdapter<DescModel> =
      moshi.adapter<DescModel>(DescModel::class.java, emptySet(), "desc")

  private val headerModelAdapter: JsonAdapter<HeaderModel> =
      moshi.adapter<HeaderModel>(HeaderModel::class.java, emptySet(), "header")

  private val footerModelAdapter: JsonAdapter<FooterModel> =
      moshi.adapter<FooterModel>(FooterModel::class.java, emptySet(), "footer")

  private val leftFontModelAdapter: JsonAdapter<LeftFontModel> =
      moshi.adapter<LeftFontModel>(LeftFontModel::class.java, emptySet(), "leftfont")

  private val rightFontModelAdapter: JsonAdapter<RightFontModel> =
      moshi.adapter<RightFontModel>(RightFontModel::class.java, emptySet(), "rightfont")

  /**
   * Looked up on the first read that lacks a key and reused afterwards; concurrent first reads may
   * each look it up, with the last write kept.
   */
  @Volatile
  private var constructorRef: Constructor<StyleModel>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StyleModel").append(')') }

  override fun fromJson(reader: JsonReader): StyleModel {
    var background: BackgroundModel? = null
    var title: TitleModel? = null
    var desc: DescModel? = null
    var header: HeaderModel? = null
    var footer: FooterModel? = null
    var leftfont: LeftFontModel? = null
    var rightfont: RightFontModel? = null
    // Starts with all bits set; each branch clears the bit for its key, so bit n still set means
    // key n was never read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed and ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of leaving the field unset; a repeated key
          // overwrites the earlier value.
          background = backgroundModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("background", "background", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          title = titleModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          desc = descModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("desc", "desc", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          header = headerModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("header", "header", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          footer = footerModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("footer", "footer", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          leftfont = leftFontModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("leftfont", "leftfont", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          rightfont = rightFontModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("rightfont", "rightfont", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF80 means the low seven bits are all clear, so every key was read and the non-null
    // assertions below cannot fail.
    if (mask0 == 0xFFFFFF80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StyleModel(
          background!!,
          title!!,
          desc!!,
          header!!,
          footer!!,
          leftfont!!,
          rightfont!!)
    }
    // Example: a body with only background and title leaves mask0 as 0xFFFFFFFC, so this path
    // passes the unread fields as null with the mask, whose set bits mark parameters to default;
    // the trailing null fills the marker slot.
    val localConstructor: Constructor<StyleModel> = this.constructorRef ?:
        StyleModel::class.java.getDeclaredConstructor(BackgroundModel::class.java,
            TitleModel::class.java, DescModel::class.java, HeaderModel::class.java,
            FooterModel::class.java, LeftFontModel::class.java, RightFontModel::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        background,
        title,
        desc,
        header,
        footer,
        leftfont,
        rightfont,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: StyleModel?) {
    // A null value throws, so callers needing null output must wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background")
    backgroundModelAdapter.toJson(writer, value.background)
    writer.name("title")
    titleModelAdapter.toJson(writer, value.title)
    writer.name("desc")
    descModelAdapter.toJson(writer, value.desc)
    writer.name("header")
    headerModelAdapter.toJson(writer, value.header)
    writer.name("footer")
    footerModelAdapter.toJson(writer, value.footer)
    writer.name("leftfont")
    leftFontModelAdapter.toJson(writer, value.leftfont)
    writer.name("rightfont")
    rightFontModelAdapter.toJson(writer, value.rightfont)
    writer.endObject()
  }
}
