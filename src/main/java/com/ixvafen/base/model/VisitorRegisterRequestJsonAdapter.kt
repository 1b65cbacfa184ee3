/*
 * Converts VisitorRegisterRequest to and from a JSON object with six string keys, using one String
 * adapter for every field. fromJson matches each key by its index in options and clears that key's
 * bit in a mask. After endObject it picks a constructor from the mask: the primary one when all
 * six keys were read, otherwise a reflective defaults constructor cached in constructorRef. toJson
 * writes all six keys in a fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VisitorRegisterRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VisitorRegisterRequest>() {
  /**
   * The key order fixes the indexes selectName returns, from 0 for mobile to 5 for region, and
   * these must match the when branches and the mask bits 0x1 to 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "deptName", "nickName", "password",
      "tenantName", "region")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobile")

  /**
   * The volatile field lets other threads see the constructor once it is looked up; if two threads
   * race, each repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VisitorRegisterRequest>? = null

  override fun fromJson(reader: JsonReader): VisitorRegisterRequest {
    var mobile: String? = null
    var deptName: String? = null
    var nickName: String? = null
    var password: String? = null
    var tenantName: String? = null
    var region: String? = null
    // A set bit marks a field not yet read, and -1 starts with every bit set. A repeated key
    // overwrites the earlier value and clears a bit that is already clear.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws rather than being stored or replaced by a default.
          mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          deptName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deptName", "deptName", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "nickName", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          tenantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantName", "tenantName",
              reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
          mask = mask and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // All six fields were read: use the primary constructor, otherwise the defaults constructor.
    if (mask == 0xffffffc0.toInt()) {
      // Each !! holds here, because a cleared bit shows its variable was set from a non-null read.
      return VisitorRegisterRequest(
        mobile = mobile!!,
        deptName = deptName!!,
        nickName = nickName!!,
        password = password!!,
        tenantName = tenantName!!,
        region = region!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef
          ?: VisitorRegisterRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).let {
              constructorRef = it
              it
          }

      // Missing fields arrive as null, but their bits are still set, so the constructor fills them
      // from their defaults. For example, with only region absent the mask is 0xffffffe0 and 0x20
      // stays set. The trailing null fills the marker slot.
      return localConstructor.newInstance(mobile, deptName, nickName, password, tenantName, region,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VisitorRegisterRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("deptName")
    stringAdapter.toJson(writer, value_.deptName)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("tenantName")
    stringAdapter.toJson(writer, value_.tenantName)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VisitorRegisterRequest").append(')')
  }
}
