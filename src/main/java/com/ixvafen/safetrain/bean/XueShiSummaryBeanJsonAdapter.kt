/*
 * Converts XueShiSummaryBean to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each one by index against a fixed name table, hands the value to a shared per-type
 * adapter and records in a bit mask which properties were seen. When all eleven were seen it calls
 * the primary constructor. Otherwise it uses Kotlin's default-arguments constructor, looked up by
 * reflection once and cached, so missing keys take their declared defaults. toJson writes all
 * eleven properties in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XueShiSummaryBeanJsonAdapter(moshi: Moshi) : JsonAdapter<XueShiSummaryBean>() {
  /**
   * The index order here must match the when branches in fromJson, since selectName returns a
   * name's position or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "createTime", "id",
      "nickName", "periodNum", "periodType", "recodeDescribe", "tenantId", "tenantName", "userId",
      "rank")

  /**
   * Used for avatar, where a JSON null is kept as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  /**
   * Shared by every non-null String property; the name argument only shapes error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Uses the boxed Double type so that a JSON null for periodNum can be stored.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "periodNum")

  /**
   * The capacity of 39 is exactly the length of GeneratedJsonAdapter(XueShiSummaryBean).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("XueShiSummaryBean").append(')') }

  override fun fromJson(reader: JsonReader): XueShiSummaryBean {
    // id, userId and rank start at 0 only as placeholders; if a key is absent, its mask bit stays
    // set and the constructor uses the default instead.
    var id: Int? = 0
    var userId: Int? = id
    var rank: Int? = id
    // With all bits set, every property is still missing; bit n (value 2^n) belongs to option
    // index n and is cleared once that key is read.
    var mask0 = -1
    reader.beginObject()
    var avatar: String? = null
    var createTime: String? = null
    var nickName: String? = null
    var periodNum: Double? = null
    var periodType: String? = null
    var recodeDescribe: String? = null
    var tenantId: String? = null
    var tenantName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null replaces the empty-string
          // default.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          createTime = stringAdapter.fromJson(reader)
          if (createTime == null) {
            // A null result for a non-null property aborts parsing with an error naming the
            // property and the reader path.
            throw Util.unexpectedNull("createTime", "createTime", reader)
          }
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          nickName = stringAdapter.fromJson(reader)
          if (nickName == null) {
            throw Util.unexpectedNull("nickName", "nickName", reader)
          }
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          periodNum = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          periodType = stringAdapter.fromJson(reader)
          if (periodType == null) {
            throw Util.unexpectedNull("periodType", "periodType", reader)
          }
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          recodeDescribe = stringAdapter.fromJson(reader)
          if (recodeDescribe == null) {
            throw Util.unexpectedNull("recodeDescribe", "recodeDescribe", reader)
          }
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          tenantId = stringAdapter.fromJson(reader)
          if (tenantId == null) {
            throw Util.unexpectedNull("tenantId", "tenantId", reader)
          }
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          tenantName = stringAdapter.fromJson(reader)
          if (tenantName == null) {
            throw Util.unexpectedNull("tenantName", "tenantName", reader)
          }
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          userId = intAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader)
          }
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          rank = intAdapter.fromJson(reader)
          if (rank == null) {
            throw Util.unexpectedNull("rank", "rank", reader)
          }
          mask0 = mask0 and (1024.inv())
        }
      }
    }
    reader.endObject()
    // All eleven properties were present.
    if (mask0 == -2048) {
      @Suppress("UNCHECKED_CAST")
      return XueShiSummaryBean(
        avatar = avatar,
        createTime = createTime as String,
        id = id as Int,
        nickName = nickName as String,
        periodNum = periodNum,
        periodType = periodType as String,
        recodeDescribe = recodeDescribe as String,
        tenantId = tenantId as String,
        tenantName = tenantName as String,
        userId = userId as Int,
        rank = rank as Int
      )
    } else {
      // This constructor takes the eleven values, then the mask as an extra Int, then a marker
      // argument; each set mask bit makes that parameter take its declared default.
      val constructorRef = this.constructorRef ?:
          XueShiSummaryBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Placeholder values for missing keys are passed but ignored because their bits are set; the
      // trailing null fills the marker slot.
      return constructorRef.newInstance(
          avatar,
          createTime,
          id,
          nickName,
          periodNum,
          periodType,
          recodeDescribe,
          tenantId,
          tenantName,
          userId,
          rank,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: XueShiSummaryBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("periodNum")
    nullableDoubleAdapter.toJson(writer, value_.periodNum)
    writer.name("periodType")
    stringAdapter.toJson(writer, value_.periodType)
    writer.name("recodeDescribe")
    stringAdapter.toJson(writer, value_.recodeDescribe)
    writer.name("tenantId")
    stringAdapter.toJson(writer, value_.tenantId)
    writer.name("tenantName")
    stringAdapter.toJson(writer, value_.tenantName)
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.endObject()
  }

  /**
   * Filled lazily on the first partial object. Volatile makes the cached constructor visible
   * across threads; a concurrent first lookup only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<XueShiSummaryBean>? = null
}
