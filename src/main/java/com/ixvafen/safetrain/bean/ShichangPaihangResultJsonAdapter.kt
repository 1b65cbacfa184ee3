package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class ShichangPaihangResultJsonAdapter(moshi: v) : h_2<ShichangPaihangResult>() {
  private val options: m_2.a_2 = m_2.a_2.a("duration", "durationDtos")

  private val nullableDurationDtoAdapter: h_2<DurationDto?> = moshi.f(DurationDto::class.java,
      emptySet(), "duration")

  private val listOfDurationDtoAdapter: h_2<List<DurationDto>> =
      moshi.f(y.j(List::class.java, DurationDto::class.java), emptySet(), "durationDtos")

  @Volatile
  private var constructorRef: Constructor<ShichangPaihangResult>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ShichangPaihangResult").append(')')
  }

  override fun fromJson(reader: m_2): ShichangPaihangResult {
    var duration: DurationDto? = null
    var durationDtos: List<DurationDto>? = null
    // Every bit starts set. A bit still set at the end means that key was never read, and the
    // constructor's declared default is used for it.
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          reader.v()
          reader.w()
        }
        0 -> {
          duration = nullableDurationDtoAdapter.fromJson(reader)
          // The bit clears even when the value read is null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          durationDtos = listOfDurationDtoAdapter.fromJson(reader)
          if (durationDtos == null) {
              throw c_2.w("durationDtos", "durationDtos",
              reader)
          }
          mask0 = mask0 and 0x0000_0002.inv()
        }
        else -> {  }
      }
    }
    reader.d()
    // Both low bits cleared means both keys were read, so the plain constructor is called and no
    // defaults are needed.
    if (mask0 == 0x0000_0003.inv()) {
      @Suppress("UNCHECKED_CAST")
      return ShichangPaihangResult(
        duration = duration,
        durationDtos = durationDtos!!
      )
    } else {
      @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The defaults-aware constructor takes the mask plus one trailing argument (passed as
        // null). It is looked up once and cached in the volatile field.
        constructorRef = ShichangPaihangResult::class.java.getDeclaredConstructor(DurationDto::class.java,
            List::class.java, Int::class.javaPrimitiveType, c_2.c)
          .also { this.constructorRef = it }
      }
      return constructorRef.newInstance(
        duration,
        durationDtos,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: s, value_: ShichangPaihangResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("duration")
    nullableDurationDtoAdapter.toJson(writer, value_.duration)
    writer.i("durationDtos")
    listOfDurationDtoAdapter.toJson(writer, value_.durationDtos)
    writer.e()
  }
}
