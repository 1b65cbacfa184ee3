/*
 * Reads and writes UserBasicInfo as a JSON object with Moshi. fromJson matches each key by its
 * index in options, reads the value through the adapter for its type, and clears that key's bit in
 * mask0; unknown keys are skipped. When all seven keys are present, the primary constructor is
 * called directly. Otherwise Kotlin's default-argument constructor fills in defaults for the keys
 * whose bits are still set. toJson writes all seven keys in the same order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserBasicInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserBasicInfo>() {
  /**
   * The order here fixes both the index that selectName returns and the bit each key clears:
   * avatar is 0 (0x1), through phonenumber at 6 (0x40).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "dept", "deptId",
      "idCard", "joinTime", "nickName", "phonenumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  private val deptAdapter: JsonAdapter<Dept> = moshi.adapter(Dept::class.java, emptySet(), "dept")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "deptId")

  @Volatile
  private var constructorRef: Constructor<UserBasicInfo>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserBasicInfo").append(')') }

  override fun fromJson(reader: JsonReader): UserBasicInfo {
    var avatar: String? = null
    var dept: Dept? = null
    // Starts at 0 rather than null, so the primitive int parameter still gets a value when deptId
    // is absent.
    var deptId: Int? = 0
    var idCard: String? = null
    var joinTime: String? = null
    var nickName: String? = null
    var phonenumber: String? = null
    // -1 has every bit set. A bit still set after the loop marks a key that was absent, whose
    // default is wanted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field throws; it does not fall back to the default.
          avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          dept = deptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dept", "dept", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          deptId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deptId", "deptId",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          idCard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idCard", "idCard",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          joinTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joinTime",
              "joinTime", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
              "nickName", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          phonenumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phonenumber",
              "phonenumber", reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // selectName returns -1 without consuming the name, so the name and then its value are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, meaning every key was read and every cast
    // holds. Example: a reply without nickName leaves 0x20 set, so mask0 is 0xffffffa0 and the
    // reflective branch runs.
    if (mask0 == 0xffffff80.toInt()) {
      return UserBasicInfo(
          avatar = avatar as String,
          dept = dept as Dept,
          deptId = deptId as Int,
          idCard = idCard as String,
          joinTime = joinTime as String,
          nickName = nickName as String,
          phonenumber = phonenumber as String
      )
    } else {
      // Its parameters are the seven fields, an int mask and the marker type, which is how
      // Kotlin's default-argument constructor is found. null is passed for the marker.
      val localConstructor: Constructor<UserBasicInfo> = this.constructorRef ?:
          UserBasicInfo::class.java.getDeclaredConstructor(String::class.java, Dept::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(avatar, dept, deptId, idCard, joinTime, nickName,
          phonenumber, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserBasicInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("dept")
    deptAdapter.toJson(writer, value_.dept)
    writer.name("deptId")
    intAdapter.toJson(writer, value_.deptId)
    writer.name("idCard")
    stringAdapter.toJson(writer, value_.idCard)
    writer.name("joinTime")
    stringAdapter.toJson(writer, value_.joinTime)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("phonenumber")
    stringAdapter.toJson(writer, value_.phonenumber)
    writer.endObject()
  }
}
