/*
 * Reads and writes ContactUserInfoModel as a JSON object with eleven string fields, using one
 * String adapter from Moshi for every value. fromJson matches each key against the options table
 * and clears one bit of a mask per field read. It then calls the plain constructor when all eleven
 * were present, or else a reflective default-value constructor that is looked up once and cached
 * in constructorRef. toJson writes every field under the same key names, so its output read back
 * leaves no bit set.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ContactUserInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<ContactUserInfoModel>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches and mask
   * bits in fromJson depend on this exact order; adding or reordering a key needs the matching
   * branch and bit changed too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "compId", "departId",
      "departName", "companyname", "email", "phone", "photoUrl", "position", "userId",
      "userName")

  /**
   * One shared String adapter serves all eleven fields, so every value in the JSON must be a
   * string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "account")

  /**
   * Holds the reflective default-argument constructor after its first lookup; volatile so other
   * threads see it, and two threads racing only repeat the lookup, which finds the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ContactUserInfoModel>? = null

  /**
   * The capacity 42 is exactly the built length: 21 for the prefix, 20 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContactUserInfoModel").append(')')
  }

  override fun fromJson(reader: JsonReader): ContactUserInfoModel {
    // Each bit still set marks a property that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    var account: String? = null
    var compId: String? = null
    var departId: String? = null
    var departName: String? = null
    var companyname: String? = null
    var email: String? = null
    var phone: String? = null
    var photoUrl: String? = null
    var position: String? = null
    var userId: String? = null
    var userName: String? = null
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values; a repeated known key
      // overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          account = stringAdapter.fromJson(reader)
          if (account == null) {
            // A JSON null for a field is rejected here rather than falling back to the default.
            throw Util.unexpectedNull("account", "account", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          compId = stringAdapter.fromJson(reader)
          if (compId == null) {
            throw Util.unexpectedNull("compId", "compId", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          departId = stringAdapter.fromJson(reader)
          if (departId == null) {
            throw Util.unexpectedNull("departId", "departId", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          departName = stringAdapter.fromJson(reader)
          if (departName == null) {
            throw Util.unexpectedNull("departName", "departName", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          companyname = stringAdapter.fromJson(reader)
          if (companyname == null) {
            throw Util.unexpectedNull("companyname", "companyname", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          phone = stringAdapter.fromJson(reader)
          if (phone == null) {
            throw Util.unexpectedNull("phone", "phone", reader)
          }
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          photoUrl = stringAdapter.fromJson(reader)
          if (photoUrl == null) {
            throw Util.unexpectedNull("photoUrl", "photoUrl", reader)
          }
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          position = stringAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader)
          }
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          userName = stringAdapter.fromJson(reader)
          if (userName == null) {
            throw Util.unexpectedNull("userName", "userName", reader)
          }
          mask0 = mask0 and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // -2048 is -1 with its low eleven bits cleared, meaning every key was read, so each local is
    // non-null and the casts below cannot fail. If only email was missing, mask0 is -2048 + 0x20 =
    // -2016 and the else branch runs.
    if (mask0 == -2048) {
      return ContactUserInfoModel(
          account as String,
          compId as String,
          departId as String,
          departName as String,
          companyname as String,
          email as String,
          phone as String,
          photoUrl as String,
          position as String,
          userId as String,
          userName as String)
    } else {
      // The extra Int and marker parameters select the synthetic constructor that, for each bit
      // still set in the mask, ignores the passed value and uses the property's default.
      val constructorRef = this.constructorRef ?: ContactUserInfoModel::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent fields go in as null and are replaced by defaults through mask0; the final null
      // fills the marker slot.
      return constructorRef.newInstance(
         account,
         compId,
         departId,
         departName,
         companyname,
         email,
         phone,
        photoUrl,
         position,
         userId,
         userName, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContactUserInfoModel?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Keys are written in the same order and with the same names as the options table, including
    // values that equal their defaults.
    writer.beginObject()
    writer.name("account")
    stringAdapter.toJson(writer, value_.account)
    writer.name("compId")
    stringAdapter.toJson(writer, value_.compId)
    writer.name("departId")
    stringAdapter.toJson(writer, value_.departId)
    writer.name("departName")
    stringAdapter.toJson(writer, value_.departName)
    writer.name("companyname")
    stringAdapter.toJson(writer, value_.companyname)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("photoUrl")
    stringAdapter.toJson(writer, value_.photoUrl)
    writer.name("position")
    stringAdapter.toJson(writer, value_.position)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }
}
