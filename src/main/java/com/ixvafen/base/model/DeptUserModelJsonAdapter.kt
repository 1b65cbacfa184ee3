/*
 * Converts between JSON objects with keys departInfoDtos and userinfoDtos and DeptUserModel,
 * passing each list to a Moshi list adapter made once in the constructor. fromJson notes which
 * keys appeared in a bit mask and calls the plain constructor when both did, or else a constructor
 * found by reflection that takes the mask; toJson always writes both keys in that order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeptUserModelJsonAdapter(moshi: Moshi) : JsonAdapter<DeptUserModel>() {
  /**
   * selectName returns the index in this list, so the when branches 0 and 1 rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("departInfoDtos", "userinfoDtos")

  private val listOfDepartInfoModelAdapter: JsonAdapter<List<DepartInfoModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DepartInfoModel::class.java), emptySet(), "departInfoDtos")

  private val listOfUserInfoModelAdapter: JsonAdapter<List<UserInfoModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserInfoModel::class.java), emptySet(), "userinfoDtos")

  @Volatile
  private var constructorRef: Constructor<DeptUserModel>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DeptUserModel").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): DeptUserModel {
    var departInfoDtos: List<DepartInfoModel>? = null
    var userinfoDtos: List<UserInfoModel>? = null
    // Every bit starts set. Reading departInfoDtos clears bit 0 (0xfffffffe) and userinfoDtos
    // clears bit 1, so both together give 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of being stored, and a repeated key overwrites
          // the earlier list.
          departInfoDtos = listOfDepartInfoModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departInfoDtos", "departInfoDtos", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userinfoDtos = listOfUserInfoModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userinfoDtos", "userinfoDtos", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return DeptUserModel(
        departInfoDtos = departInfoDtos as List<DepartInfoModel>,
        userinfoDtos = userinfoDtos as List<UserInfoModel>
      )
    } else {
      // Reached when a key was absent; for example, only departInfoDtos leaves mask 0xfffffffe,
      // and the set bit 1 makes that constructor ignore the null passed for userinfoDtos.
      val constructorRef = this.constructorRef ?:
          DeptUserModel::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return constructorRef.newInstance(
          departInfoDtos,
          userinfoDtos,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DeptUserModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("departInfoDtos")
    listOfDepartInfoModelAdapter.toJson(writer, value_.departInfoDtos)
    writer.name("userinfoDtos")
    listOfUserInfoModelAdapter.toJson(writer, value_.userinfoDtos)
    writer.endObject()
  }
}
