package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2
import java.lang.reflect.Constructor

/**
 * Key order fixes the indexes matched in fromJson: 0 is departInfoDtos, 1 is userinfoDtos.
 */
public class DeptUserModelJsonAdapter(moshi: v) : h_2<DeptUserModel>() {
  private val options: m_2.a_2 = m_2.a_2.a("departInfoDtos", "userinfoDtos")

  private val listOfDepartInfoModelAdapter: h_2<List<DepartInfoModel>> =
      moshi.f(y.j(List::class.java, DepartInfoModel::class.java), emptySet(), "departInfoDtos")

  private val listOfUserInfoModelAdapter: h_2<List<UserInfoModel>> =
      moshi.f(y.j(List::class.java, UserInfoModel::class.java), emptySet(), "userinfoDtos")

  /**
   * Cached after the first lookup. Concurrent first calls may each look it up, and either result
   * is kept.
   */
  @Volatile
  private var constructorRef: Constructor<DeptUserModel>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DeptUserModel").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: m_2): DeptUserModel {
    var departInfoDtos: List<DepartInfoModel>? = null
    var userinfoDtos: List<UserInfoModel>? = null
    // Each bit starts set and is cleared when its field is read: bit 0 for departInfoDtos, bit 1
    // for userinfoDtos.
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          // Keys not in options are consumed and ignored.
          reader.v()
          reader.w()
        }
        0 -> {
          // An explicit JSON null throws instead of leaving the field unset.
          departInfoDtos = listOfDepartInfoModelAdapter.fromJson(reader) ?: throw c_2.w("departInfoDtos", "departInfoDtos", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userinfoDtos = listOfUserInfoModelAdapter.fromJson(reader) ?: throw c_2.w("userinfoDtos", "userinfoDtos", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.d()
    // With both keys read, -1 & ~1 & ~2 = 0xfffffffc, so the plain constructor receives two
    // non-null lists.
    if (mask0 == 0xfffffffc.toInt()) {
      return DeptUserModel(
        departInfoDtos = departInfoDtos as List<DepartInfoModel>,
        userinfoDtos = userinfoDtos as List<UserInfoModel>
      )
    } else {
      // Otherwise mask0 goes to the four-argument constructor, and its cleared bits mark the
      // fields that were present.
      val constructorRef = this.constructorRef ?:
          DeptUserModel::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, c_2.c)
          .also { this.constructorRef = it }
      return constructorRef.newInstance(
          departInfoDtos,
          userinfoDtos,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: s, value_: DeptUserModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.b()
    writer.i("departInfoDtos")
    listOfDepartInfoModelAdapter.toJson(writer, value_.departInfoDtos)
    writer.i("userinfoDtos")
    listOfUserInfoModelAdapter.toJson(writer, value_.userinfoDtos)
    writer.e()
  }
}
