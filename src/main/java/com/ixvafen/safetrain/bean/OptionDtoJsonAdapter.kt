package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2

import java.lang.reflect.Constructor

class OptionDtoJsonAdapter(moshi: v) : h_2<OptionDto>() {
  /**
   * Indices 0 to 3 match the when branches below, so keep both orders in step.
   */
  private val options: m_2.a_2 = m_2.a_2.a("optionId", "optionName", "rightFlag", "chosen")

  private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(), "optionId")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OptionDto").append(')') }

  /**
   * Cached after the first lookup. Concurrent first calls may each repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OptionDto>? = null

  override fun fromJson(reader: m_2): OptionDto {
    reader.b()
    var optionId: String? = null
    var optionName: String? = null
    var rightFlag: String? = null
    var chosen: String? = null
    // Starts with all bits set, and reading a field clears its bit: 0 optionId, 1 optionName, 2
    // rightFlag, 3 chosen.
    var mask0 = -1
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          // Unknown names are skipped along with their values.
          reader.v()
          reader.w()
        }
        0 -> {
          // An explicit null throws instead of falling back to the default.
          optionId = stringAdapter.fromJson(reader) ?: throw c_2.w("optionId",
              "optionId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          optionName = stringAdapter.fromJson(reader) ?: throw c_2.w("optionName",
              "optionName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rightFlag = stringAdapter.fromJson(reader) ?: throw c_2.w("rightFlag",
              "rightFlag", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          chosen = stringAdapter.fromJson(reader) ?: throw c_2.w("chosen", "chosen",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.d()
    // True only when all four bits are cleared. If only optionId and chosen were read, this leaves
    // 0xfffffff6, and the defaults constructor fills optionName and rightFlag with "".
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OptionDto(
        optionId = optionId as String,
        optionName = optionName as String,
        rightFlag = rightFlag as String,
        chosen = chosen as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: OptionDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, c_2.c).also { this.constructorRef = it }
      return localConstructor.newInstance(
        optionId,
        optionName,
        rightFlag,
        chosen,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: s, value_: OptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("optionId")
    stringAdapter.toJson(writer, value_.optionId)
    writer.i("optionName")
    stringAdapter.toJson(writer, value_.optionName)
    writer.i("rightFlag")
    stringAdapter.toJson(writer, value_.rightFlag)
    writer.i("chosen")
    stringAdapter.toJson(writer, value_.chosen)
    writer.e()
  }
}
