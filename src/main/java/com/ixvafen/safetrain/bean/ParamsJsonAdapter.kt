package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v

class ParamsJsonAdapter(moshi: v) : h_2<Params>() {
  /**
   * No names are listed, so every key in the object is skipped.
   */
  private val options: m_2.a_2 = m_2.a_2.a()

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Params").append(')') }

  override fun fromJson(reader: m_2): Params {
    reader.b()
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          reader.v()
          reader.w()
        }
      }
    }
    reader.d()
    return Params()
  }

  override fun toJson(writer: s, value_: Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Writes an empty object because Params carries no fields.
    writer.e()
  }
}
