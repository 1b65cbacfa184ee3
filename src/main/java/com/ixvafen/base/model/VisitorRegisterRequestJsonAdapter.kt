package com.ixvafen.base.model

import f.q.a.h_2
import f.q.a.m_2
import f.q.a.s
import f.q.a.v
import f.q.a.z.c_2
import java.lang.reflect.Constructor

public class VisitorRegisterRequestJsonAdapter(
  moshi: v
) : h_2<VisitorRegisterRequest>() {
  private val options: m_2.a_2 = m_2.a_2.a("mobile", "deptName", "nickName", "password",
      "tenantName", "region")

  private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(), "mobile")

  @Volatile
  private var constructorRef: Constructor<VisitorRegisterRequest>? = null

  override fun fromJson(reader: m_2): VisitorRegisterRequest {
    var mobile: String? = null
    var deptName: String? = null
    var nickName: String? = null
    var password: String? = null
    var tenantName: String? = null
    var region: String? = null
    var mask = -1
    reader.b()
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          reader.v()
          reader.w()
        }
        0 -> {
          mobile = stringAdapter.fromJson(reader) ?: throw c_2.w("mobile", "mobile", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          deptName = stringAdapter.fromJson(reader) ?: throw c_2.w("deptName", "deptName", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          nickName = stringAdapter.fromJson(reader) ?: throw c_2.w("nickName", "nickName", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          password = stringAdapter.fromJson(reader) ?: throw c_2.w("password", "password", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          tenantName = stringAdapter.fromJson(reader) ?: throw c_2.w("tenantName", "tenantName",
              reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          region = stringAdapter.fromJson(reader) ?: throw c_2.w("region", "region", reader)
          mask = mask and 0x20.inv()
        }
      }
    }
    reader.d()
    // All six fields were read: use the primary constructor, otherwise the defaults constructor.
    if (mask == 0xffffffc0.toInt()) {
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
          String::class.java, Int::class.javaPrimitiveType, c_2.c).let {
              constructorRef = it
              it
          }

      return localConstructor.newInstance(mobile, deptName, nickName, password, tenantName, region,
          mask, null)
    }
  }

  override fun toJson(writer: s, value_: VisitorRegisterRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.i("deptName")
    stringAdapter.toJson(writer, value_.deptName)
    writer.i("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.i("password")
    stringAdapter.toJson(writer, value_.password)
    writer.i("tenantName")
    stringAdapter.toJson(writer, value_.tenantName)
    writer.i("region")
    stringAdapter.toJson(writer, value_.region)
    writer.e()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VisitorRegisterRequest").append(')')
  }
}
