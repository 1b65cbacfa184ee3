package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2

import java.lang.reflect.Constructor

/**
 * Reads and writes ContactUserInfoModel. All eleven properties are non-null strings, and any of
 * them may be missing from the input.
 */
class ContactUserInfoModelJsonAdapter(moshi: v) : h_2<ContactUserInfoModel>() {
  /**
   * A key's position in this list is its index in the when branches below and its bit in mask0.
   * Reordering the list means changing all three together.
   */
  private val options: m_2.a_2 = m_2.a_2.a("account", "compId", "departId",
      "departName", "companyname", "email", "phone", "photoUrl", "position", "userId",
      "userName")

  private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(),
      "account")

  /**
   * Cached after the first lookup. Two threads may both do the lookup, and either result serves.
   */
  @Volatile
  private var constructorRef: Constructor<ContactUserInfoModel>? = null

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContactUserInfoModel").append(')')
  }

  override fun fromJson(reader: m_2): ContactUserInfoModel {
    // Each bit still set marks a property that was absent and takes its default value
    var mask0 = -1
    reader.b()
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
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          // Keys not in options land here. They assign nothing, so they leave the mask unchanged.
          reader.v()
          reader.w()
        }
        0 -> {
          account = stringAdapter.fromJson(reader)
          // A key that is present with a null value is rejected rather than treated as missing.
          if (account == null) {
            throw c_2.w("account", "account", reader)
          }
          // Clearing bit 0 records that account was supplied. A repeated key overwrites the value
          // and clears the same bit again.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          compId = stringAdapter.fromJson(reader)
          if (compId == null) {
            throw c_2.w("compId", "compId", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          departId = stringAdapter.fromJson(reader)
          if (departId == null) {
            throw c_2.w("departId", "departId", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          departName = stringAdapter.fromJson(reader)
          if (departName == null) {
            throw c_2.w("departName", "departName", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          companyname = stringAdapter.fromJson(reader)
          if (companyname == null) {
            throw c_2.w("companyname", "companyname", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw c_2.w("email", "email", reader)
          }
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          phone = stringAdapter.fromJson(reader)
          if (phone == null) {
            throw c_2.w("phone", "phone", reader)
          }
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          photoUrl = stringAdapter.fromJson(reader)
          if (photoUrl == null) {
            throw c_2.w("photoUrl", "photoUrl", reader)
          }
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          position = stringAdapter.fromJson(reader)
          if (position == null) {
            throw c_2.w("position", "position", reader)
          }
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            throw c_2.w("userId", "userId", reader)
          }
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          userName = stringAdapter.fromJson(reader)
          if (userName == null) {
            throw c_2.w("userName", "userName", reader)
          }
          mask0 = mask0 and 0x400.inv()
        }
      }
    }
    reader.d()
    // -2048 has every bit set except the low eleven, so all properties were supplied and the casts
    // below cannot fail. If only email were missing, bit 0x20 would stay set and mask0 would be
    // -2016.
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
      // This is Kotlin's defaults constructor: the eleven values, then the mask, then one trailing
      // parameter passed as null. Arguments whose mask bit is set are replaced by their defaults,
      // so the nulls for missing keys are never kept.
      val constructorRef = this.constructorRef ?: ContactUserInfoModel::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          c_2.c).also {
        this.constructorRef = it
      }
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

  override fun toJson(writer: s, value_: ContactUserInfoModel?) {
    // A null value is refused rather than written; the message names the wrapper that handles
    // null.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    // Every key is written on each call, in this fixed order, even when a value equals its
    // default.
    writer.i("account")
    stringAdapter.toJson(writer, value_.account)
    writer.i("compId")
    stringAdapter.toJson(writer, value_.compId)
    writer.i("departId")
    stringAdapter.toJson(writer, value_.departId)
    writer.i("departName")
    stringAdapter.toJson(writer, value_.departName)
    writer.i("companyname")
    stringAdapter.toJson(writer, value_.companyname)
    writer.i("email")
    stringAdapter.toJson(writer, value_.email)
    writer.i("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.i("photoUrl")
    stringAdapter.toJson(writer, value_.photoUrl)
    writer.i("position")
    stringAdapter.toJson(writer, value_.position)
    writer.i("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.i("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.e()
  }
}
