package com.ixvafen.safetrain.bean

import f.q.a.h_2
import f.q.a.m_2
import f.q.a.s
import f.q.a.v
import f.q.a.y
import f.q.a.z.c_2
import java.lang.reflect.Constructor

class CertificateInfoResultJsonAdapter(
  moshi: v
) : h_2<CertificateInfoResult>() {
  private val options: m_2.a_2 = m_2.a_2.a("zyxtUserCertificateEntityList")

  private val listOfZyxtUserCertificateEntityAdapter: h_2<List<ZyxtUserCertificateEntity>> =
      moshi.f(y.j(List::class.java,
      ZyxtUserCertificateEntity::class.java), emptySet(),
      "zyxtUserCertificateEntityList")

  @Volatile
  private var constructorRef: Constructor<CertificateInfoResult>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CertificateInfoResult").append(')')
  }

  override fun fromJson(reader: m_2): CertificateInfoResult {
    var result0: List<ZyxtUserCertificateEntity>? = null
    // Bit 0 stays set until the list is read, and a set bit makes the defaults constructor supply
    // the empty list.
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.v()
          reader.w()
        }
        0 -> {
          // An explicit JSON null for the list throws instead of becoming an empty list.
          result0 = listOfZyxtUserCertificateEntityAdapter.fromJson(reader) ?: throw c_2.w(
              "zyxtUserCertificateEntityList", "zyxtUserCertificateEntityList", reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.d()
    // 0xfffffffe means bit 0 was cleared, so the list was present and the direct constructor
    // applies.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CertificateInfoResult(
          result0!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CertificateInfoResult> = this.constructorRef ?:
          CertificateInfoResult::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, c_2.c).also {
        // Stored after the first lookup so later objects without the list skip the reflection.
        this.constructorRef = it
      }
      localConstructor.newInstance(
          result0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: s, value_: CertificateInfoResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("zyxtUserCertificateEntityList")
    listOfZyxtUserCertificateEntityAdapter.toJson(writer, value_.zyxtUserCertificateEntityList)
    writer.e()
  }
}
