package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

public class DescModelJsonAdapter(moshi: v) : h_2<DescModel>() {
  /**
   * Key order fixes the indexes used in fromJson: 0 is color, 1 is font, 2 is bold.
   */
  private val options: m_2.a_2 = m_2.a_2.a("color", "font", "bold")

  private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(), "color")

  private val floatAdapter: h_2<Float> = moshi.f(Float::class.javaPrimitiveType, emptySet(),
      "font")

  private val intAdapter: h_2<Int> = moshi.f(Int::class.javaPrimitiveType, emptySet(), "bold")

  @Volatile
  private var constructorRef: Constructor<DescModel>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DescModel").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: m_2): DescModel {
    var color: String? = null
    // These are non-null placeholders, because reflection cannot pass null to the primitive float
    // and int parameters when a key is absent.
    var font: Float? = 0f
    var bold: Int? = 0
    // Bits 0–2 are cleared as color, font and bold are read.
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          reader.v()
          reader.w()
        }
        0 -> {
          // A JSON null for any field throws rather than falling back to a default.
          color = stringAdapter.fromJson(reader) ?: throw c_2.w("color", "color", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          font = floatAdapter.fromJson(reader) ?: throw c_2.w("font", "font", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bold = intAdapter.fromJson(reader) ?: throw c_2.w("bold", "bold", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.d()
    // Reading all three gives 0xfffffff8. Reading only color leaves 0xfffffffe and takes the
    // reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      return DescModel(
        color = color as String,
        font = font as Float,
        bold = bold as Int
      )
    } else {
      // Cached after the first lookup. A race only repeats the lookup.
      val constructorRef = this.constructorRef ?:
          DescModel::class.java.getDeclaredConstructor(String::class.java,
          Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          c_2.c)
          .also { this.constructorRef = it }
      return constructorRef.newInstance(
          color,
          font,
          bold,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws. Every field is always written, including ones still at their default.
   */
  public override fun toJson(writer: s, value_: DescModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.b()
    writer.i("color")
    stringAdapter.toJson(writer, value_.color)
    writer.i("font")
    floatAdapter.toJson(writer, value_.font)
    writer.i("bold")
    intAdapter.toJson(writer, value_.bold)
    writer.e()
  }
}
