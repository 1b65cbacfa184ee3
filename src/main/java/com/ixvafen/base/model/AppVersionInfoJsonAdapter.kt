/*
 * Converts AppVersionInfo objects to and from JSON objects with Moshi. Reading matches each key
 * against a fixed list of twelve names and decodes the value with a shared String or Int adapter.
 * It also clears one bit of a mask for each field it sees, and the mask then decides between the
 * plain constructor and a defaults constructor found by reflection and cached in a field. Writing
 * always emits all twelve keys in the same order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersionInfo>() {
  /**
   * The position of each name here is the index selectName returns, so it must match both the when
   * branches in fromJson and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "createUser",
      "delFlag", "enforceStatus", "id", "type", "updateUser", "versionFileName", "versionName",
      "versionNo", "versionRemark", "versionUrl")

  /**
   * This one String adapter serves all ten string fields, not just createTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "enforceStatus")

  /**
   * Caches the defaults constructor, looked up on the first read that misses a key; Volatile makes
   * a value written by one thread visible to others, and a race between threads only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AppVersionInfo>? = null

  /**
   * Capacity 36 is the exact length: 21 characters of prefix, 14 of the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AppVersionInfo").append(')') }

  override fun fromJson(reader: JsonReader): AppVersionInfo {
    // Starts with every bit set; bit i is cleared when the key at index i of options is read, so a
    // bit still set marks a parameter that should take its default.
    var mask0 = -1
    var createTime: String? = null
    var createUser: String? = null
    var delFlag: String? = null
    // The two Int fields start at 0 rather than null because the reflective call passes them into
    // primitive int slots, where null could not be unboxed; the 0 is ignored while their mask bit
    // stays set.
    var enforceStatus: Int? = 0
    var id: Int? = 0
    var type: String? = null
    var updateUser: String? = null
    var versionFileName: String? = null
    var versionName: String? = null
    var versionNo: String? = null
    var versionRemark: String? = null
    var versionUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, and its bit is already clear; a
      // JSON null for any known key throws instead of falling back to a default.
      when (reader.selectName(options)) {
        0 -> {
            createTime = stringAdapter.fromJson(reader)
            if (createTime == null) {
                throw Util.unexpectedNull("createTime", "createTime", reader)
            }
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            createUser = stringAdapter.fromJson(reader)
            if (createUser == null) {
                throw Util.unexpectedNull("createUser", "createUser", reader)
            }
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            delFlag = stringAdapter.fromJson(reader)
            if (delFlag == null) {
                throw Util.unexpectedNull("delFlag", "delFlag", reader)
            }
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            enforceStatus = intAdapter.fromJson(reader)
            if (enforceStatus == null) {
                throw Util.unexpectedNull("enforceStatus", "enforceStatus", reader)
            }
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            id = intAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            type = stringAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            updateUser = stringAdapter.fromJson(reader)
            if (updateUser == null) {
                throw Util.unexpectedNull("updateUser", "updateUser", reader)
            }
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            versionFileName = stringAdapter.fromJson(reader)
            if (versionFileName == null) {
                throw Util.unexpectedNull("versionFileName", "versionFileName", reader)
            }
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            versionName = stringAdapter.fromJson(reader)
            if (versionName == null) {
                throw Util.unexpectedNull("versionName", "versionName", reader)
            }
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            versionNo = stringAdapter.fromJson(reader)
            if (versionNo == null) {
                throw Util.unexpectedNull("versionNo", "versionNo", reader)
            }
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            versionRemark = stringAdapter.fromJson(reader)
            if (versionRemark == null) {
                throw Util.unexpectedNull("versionRemark", "versionRemark", reader)
            }
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            versionUrl = stringAdapter.fromJson(reader)
            if (versionUrl == null) {
                throw Util.unexpectedNull("versionUrl", "versionUrl", reader)
            }
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low twelve bits are ever cleared, so 0xfffff000 means every key was present. For
    // example, JSON with only id and versionName gives -1 & 0xffffffef & 0xfffffeff = 0xfffffeef,
    // which fails this test and takes the reflective path; an empty object leaves -1 and takes
    // every default.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppVersionInfo(
          createTime as String,
          createUser as String,
          delFlag as String,
          enforceStatus!!,
          id!!,
          type as String,
          updateUser as String,
          versionFileName as String,
          versionName as String,
          versionNo as String,
          versionRemark as String,
          versionUrl as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<AppVersionInfo> = this.constructorRef ?:
          AppVersionInfo::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the Kotlin defaults constructor which arguments to replace with their
      // defaults, so the nulls in those slots are never used; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          createTime,
          createUser,
          delFlag,
          enforceStatus,
          id,
          type,
          updateUser,
          versionFileName,
          versionName,
          versionNo,
          versionRemark,
          versionUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, even one equal to its default, so the output always has all twelve keys
   * in options order.
   */
  override fun toJson(writer: JsonWriter, value_: AppVersionInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("createUser")
    stringAdapter.toJson(writer, value_.createUser)
    writer.name("delFlag")
    stringAdapter.toJson(writer, value_.delFlag)
    writer.name("enforceStatus")
    intAdapter.toJson(writer, value_.enforceStatus)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("updateUser")
    stringAdapter.toJson(writer, value_.updateUser)
    writer.name("versionFileName")
    stringAdapter.toJson(writer, value_.versionFileName)
    writer.name("versionName")
    stringAdapter.toJson(writer, value_.versionName)
    writer.name("versionNo")
    stringAdapter.toJson(writer, value_.versionNo)
    writer.name("versionRemark")
    stringAdapter.toJson(writer, value_.versionRemark)
    writer.name("versionUrl")
    stringAdapter.toJson(writer, value_.versionUrl)
    writer.endObject()
  }
}
