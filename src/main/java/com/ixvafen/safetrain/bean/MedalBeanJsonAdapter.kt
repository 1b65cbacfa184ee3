/*
 * Converts MedalBean to and from JSON with Moshi, matching keys by their position in a fixed
 * option list. fromJson reads each known key through a shared Int or String adapter and records in
 * a bitmask which keys arrived. It then calls the constructor directly, or, if any key was
 * missing, a cached synthetic constructor that fills in the declared defaults. toJson always
 * writes all nine keys in the same order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@kotlin.Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "UNUSED_EXPRESSION", "UNUSED_ANONYMOUS_PARAMETER", "USELESS_IS_CHECK", "UNUSED_VARIABLE")
public class MedalBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedalBean>() {
  /**
   * Key order here fixes the index selectName returns, and so which mask0 bit each field clears;
   * reordering means changing the when branches and masks too.
   */
  private val options: Options = Options.of("id", "medalCondition", "medalGetImg", "medalImg",
      "medalName", "medalType", "medalUserCount", "createTime", "defaultUrl")

  /**
   * Shared by the four Int fields: id, medalCondition, medalUserCount and defaultUrl.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by all five String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "medalGetImg")

  /**
   * The synthetic defaults constructor is looked up by reflection on the first decode that lacks a
   * key, then reused; volatile makes the stored reference visible across threads, and racing first
   * lookups store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MedalBean>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MedalBean").append(')')
    }

  override fun fromJson(reader: JsonReader): MedalBean {
    // These starting values are never used for an absent key, because its bit stays set and the
    // constructor substitutes the declared default.
    var id: Int? = 0
    var medalCondition: Int? = 0
    var medalGetImg: String? = null
    var medalImg: String? = null
    var medalName: String? = null
    var medalType: String? = null
    var medalUserCount: Int? = 0
    var createTime: String? = null
    var defaultUrl: Int? = 0
    // Bit i stays set while option i is unread; -1 starts all nine bits as unread.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default, since only absent
          // keys keep their bit set.
          id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clears bit 0; later branches clear bits 1 to 8 (masks 2 up to 256) the same way.
          mask0 = mask0 and (1.inv())
        }

        1 -> {
          medalCondition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medalCondition",
              "medalCondition", reader)
          mask0 = mask0 and (2.inv())
        }

        2 -> {
          medalGetImg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medalGetImg",
              "medalGetImg", reader)
          mask0 = mask0 and (4.inv())
        }

        3 -> {
          medalImg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medalImg",
              "medalImg", reader)
          mask0 = mask0 and (8.inv())
        }

        4 -> {
          medalName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medalName",
              "medalName", reader)
          mask0 = mask0 and (16.inv())
        }

        5 -> {
          medalType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medalType",
              "medalType", reader)
          mask0 = mask0 and (32.inv())
        }

        6 -> {
          medalUserCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medalUserCount",
              "medalUserCount", reader)
          mask0 = mask0 and (64.inv())
        }

        7 -> {
          createTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask0 = mask0 and (128.inv())
        }

        8 -> {
          defaultUrl = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultUrl",
              "defaultUrl", reader)
          mask0 = mask0 and (256.inv())
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all nine low bits of -1 leaves 0xFFFFFE00, so every field was read and none of the
    // non-null assertions can fail.
    if (mask0 == 0xFFFFFE00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MedalBean(
        id = id!!,
        medalCondition = medalCondition!!,
        medalGetImg = medalGetImg!!,
        medalImg = medalImg!!,
        medalName = medalName!!,
        medalType = medalType!!,
        medalUserCount = medalUserCount!!,
        createTime = createTime!!,
        defaultUrl = defaultUrl!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
    val localConstructor: Constructor<MedalBean> = this.constructorRef ?:
        MedalBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON with only id and medalName clears bits 0 and 4, giving 0xFFFFFFEE, so the
    // other seven parameters take their defaults, including R.drawable.img_medal for defaultUrl.
    return localConstructor.newInstance(
      /* id = */ id,
      /* medalCondition = */ medalCondition,
      /* medalGetImg = */ medalGetImg,
      /* medalImg = */ medalImg,
      /* medalName = */ medalName,
      /* medalType = */ medalType,
      /* medalUserCount = */ medalUserCount,
      /* createTime = */ createTime,
      /* defaultUrl = */ defaultUrl,
      /* mask0 = */ mask0,
      /* DefaultConstructorMarker = */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MedalBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The drawable id in defaultUrl is written too, so the output always has nine keys in this
    // order.
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("medalCondition")
    this.intAdapter.toJson(writer, value_.medalCondition)
    writer.name("medalGetImg")
    this.stringAdapter.toJson(writer, value_.medalGetImg)
    writer.name("medalImg")
    this.stringAdapter.toJson(writer, value_.medalImg)
    writer.name("medalName")
    this.stringAdapter.toJson(writer, value_.medalName)
    writer.name("medalType")
    this.stringAdapter.toJson(writer, value_.medalType)
    writer.name("medalUserCount")
    this.intAdapter.toJson(writer, value_.medalUserCount)
    writer.name("createTime")
    this.stringAdapter.toJson(writer, value_.createTime)
    writer.name("defaultUrl")
    this.intAdapter.toJson(writer, value_.defaultUrl)
    writer.endObject()
  }
}
