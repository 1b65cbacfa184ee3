package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class WeldeMexTokenResponseJsonAdapter(moshi: v) : h_2<WeldeMexTokenResponse>() {
  /**
   * Index order matches the when branches: globalId is 0 and token is 1.
   */
  private val options: m_2.a_2 = m_2.a_2.a("globalId", "token")

  private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java, emptySet(),
      "globalId")

  @Volatile
  private var constructorRef: Constructor<WeldeMexTokenResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WeldeMexTokenResponse").append(')') }

  override fun fromJson(reader: m_2): WeldeMexTokenResponse {
    var localGlobalId: String? = null
    var localToken: String? = null
    // Bit 0 clears on globalId and bit 1 on token; 0xfffffffc means both keys were present.
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          reader.v()
          reader.w()
        }
        0 -> {
          localGlobalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          localToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.d()
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WeldeMexTokenResponse(
          globalId = localGlobalId,
          token = localToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker
      val localConstructor = this.constructorRef ?: WeldeMexTokenResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          c_2.c).also { this.constructorRef = it }
      // An absent key keeps its bit set, so that property gets its default "" rather than null. An
      // explicit JSON null still stays null. The constructor is looked up once and then reused.
      localConstructor.newInstance(
      localGlobalId,
      localToken,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: s, value_: WeldeMexTokenResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("globalId")
    nullableStringAdapter.toJson(writer, value_.globalId)
    writer.i("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.e()
  }
}
