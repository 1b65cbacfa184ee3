/*
 * Converts UserInfoModel to and from JSON objects with Moshi. fromJson matches each key by its
 * position in the options list, reads the value through a shared string or boolean adapter, and
 * clears one bit of a mask for each property it reads. When all sixteen properties were read, it
 * calls the primary constructor. Otherwise it looks up, caches and invokes the defaults
 * constructor, passing the mask so that missing properties take their declared defaults. toJson
 * writes all sixteen properties in a fixed order and rejects a null value.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RemoveExplicitTypeArguments", "ArrayInDataClass")
public class UserInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoModel>() {
  /**
   * The position of each name here is the index that selectName returns, so this list and the when
   * branches in fromJson must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "compId", "createUser",
      "deviceToken", "email", "extUserid", "isAllowLogin", "phone", "photoUrl", "position",
      "updateUser", "userId", "userName", "departName", "userType", "check")

  /**
   * One adapter serves all fifteen string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet<Annotation>(),
      "account")

  /**
   * Serves only the check property, typed as primitive boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet<Annotation>(),
      "check")

  @Volatile
  private var constructorRef: Constructor<UserInfoModel>? = null

  /**
   * Capacity 35 is exactly the length of the text built, 21 for the prefix, 13 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserInfoModel").append(')')
  }

  override fun fromJson(reader: JsonReader): UserInfoModel {
      // Bit i stays set until the property at options index i is read; starting from -1 sets all
      // 32 bits.
      var _mask0 = -1
      var account: String? = null
      var compId: String? = null
      var createUser: String? = null
      var deviceToken: String? = null
      var email: String? = null
      var extUserid: String? = null
      var isAllowLogin: String? = null
      var phone: String? = null
      var photoUrl: String? = null
      var position: String? = null
      var updateUser: String? = null
      var userId: String? = null
      var userName: String? = null
      var departName: String? = null
      var userType: String? = null
      // If check never appears, bit 15 stays set, so the constructor uses its own default instead
      // of this false.
      var check: Boolean? = false
      reader.beginObject()
      while (reader.hasNext()) {
          // Yields the matched index into options, or -1 for a key not listed there.
          when (reader.selectName(options)) {
              -1 -> {
                  // An unknown key is skipped together with its value, so extra JSON fields are
                  // ignored.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // A JSON null for a key that is present throws rather than falling back to the
                  // default.
                  account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
                      "account", reader)
                  // Clears bit 0; branch i clears 1 shl i, e.g. 0x10 for email at index 4.
                  _mask0 = _mask0 and 1.inv()
              }
              1 -> {
                  compId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compId",
                      "compId", reader)
                  _mask0 = _mask0 and 2.inv()
              }
              2 -> {
                  createUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createUser", "createUser", reader)
                  _mask0 = _mask0 and 4.inv()
              }
              3 -> {
                  deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
                  _mask0 = _mask0 and 8.inv()
              }
              4 -> {
                  email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                      "email", reader)
                  _mask0 = _mask0 and 0x10.inv()
              }
              5 -> {
                  extUserid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extUserid", "extUserid", reader)
                  _mask0 = _mask0 and 0x20.inv()
              }
              6 -> {
                  isAllowLogin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowLogin", "isAllowLogin", reader)
                  _mask0 = _mask0 and 0x40.inv()
              }
              7 -> {
                  phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                      "phone", reader)
                  _mask0 = _mask0 and 0x80.inv()
              }
              8 -> {
                  photoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoUrl", "photoUrl", reader)
                  _mask0 = _mask0 and 0x100.inv()
              }
              9 -> {
                  position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                  _mask0 = _mask0 and 0x200.inv()
              }
              10 -> {
                  updateUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateUser", "updateUser", reader)
                  _mask0 = _mask0 and 0x400.inv()
              }
              11 -> {
                  userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                      "userId", reader)
                  _mask0 = _mask0 and 0x800.inv()
              }
              12 -> {
                  userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName", "userName", reader)
                  _mask0 = _mask0 and 0x1000.inv()
              }
              13 -> {
                  departName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departName", "departName", reader)
                  _mask0 = _mask0 and 0x2000.inv()
              }
              14 -> {
                  userType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType", "userType", reader)
                  _mask0 = _mask0 and 0x4000.inv()
              }
              15 -> {
                  check = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check",
                      "check", reader)
                  _mask0 = _mask0 and 0x8000.inv()
              }
              else -> { }
          }
      }
      reader.endObject()
      // All sixteen properties were read: call the primary constructor directly.
      if (_mask0 == 0xffff0000.toInt()) {
        // Each local was assigned from a read that throws on null, so every !! here holds a value.
        return UserInfoModel(
          account = account!!,
          compId = compId!!,
          createUser = createUser!!,
          deviceToken = deviceToken!!,
          email = email!!,
          extUserid = extUserid!!,
          isAllowLogin = isAllowLogin!!,
          phone = phone!!,
          photoUrl = photoUrl!!,
          position = position!!,
          updateUser = updateUser!!,
          userId = userId!!,
          userName = userName!!,
          departName = departName!!,
          userType = userType!!,
          check = check!!
        ).also {
            @Suppress("USELESS_CAST")
            it as UserInfoModel
        }
      }
      // Lookup the components constructor in our local cache.
      val localConstructor: Constructor<UserInfoModel>? = this.constructorRef ?:
              @Suppress("DEPRECATION")
              UserInfoModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the lookup so that later partial reads skip getDeclaredConstructor.
          this.constructorRef = it
      }
      // Passes every local, including nulls for missing strings, then the mask, whose set bits
      // tell the constructor which arguments to replace with defaults; the trailing null fills the
      // marker parameter.
      return localConstructor!!.newInstance(
          account,
          compId,
          createUser,
          deviceToken,
          email,
          extUserid,
          isAllowLogin,
          phone,
          photoUrl,
          position,
          updateUser,
          userId,
          userName,
          departName,
          userType,
          check,
          _mask0,
          null).also {
          @Suppress("USELESS_CAST")
          it as UserInfoModel
      }
  }

  /**
   * Keys are written in the same order as options, and every property is always written, with
   * defaults included.
   */
  override fun toJson(writer: JsonWriter, value_: UserInfoModel?) {
      // Throws IllegalArgumentException for a null value; nullable output needs the nullSafe()
      // wrapper.
      requireNotNull(value_) {
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      }
      writer.beginObject()
      writer.name("account")
      stringAdapter.toJson(writer, value_.account)
      writer.name("compId")
      stringAdapter.toJson(writer, value_.compId)
      writer.name("createUser")
      stringAdapter.toJson(writer, value_.createUser)
      writer.name("deviceToken")
      stringAdapter.toJson(writer, value_.deviceToken)
      writer.name("email")
      stringAdapter.toJson(writer, value_.email)
      writer.name("extUserid")
      stringAdapter.toJson(writer, value_.extUserid)
      writer.name("isAllowLogin")
      stringAdapter.toJson(writer, value_.isAllowLogin)
      writer.name("phone")
      stringAdapter.toJson(writer, value_.phone)
      writer.name("photoUrl")
      stringAdapter.toJson(writer, value_.photoUrl)
      writer.name("position")
      stringAdapter.toJson(writer, value_.position)
      writer.name("updateUser")
      stringAdapter.toJson(writer, value_.updateUser)
      writer.name("userId")
      stringAdapter.toJson(writer, value_.userId)
      writer.name("userName")
      stringAdapter.toJson(writer, value_.userName)
      writer.name("departName")
      stringAdapter.toJson(writer, value_.departName)
      writer.name("userType")
      stringAdapter.toJson(writer, value_.userType)
      writer.name("check")
      // check is the only non-string property, so it alone goes through the boolean adapter.
      booleanAdapter.toJson(writer, value_.check)
      writer.endObject()
  }
}
