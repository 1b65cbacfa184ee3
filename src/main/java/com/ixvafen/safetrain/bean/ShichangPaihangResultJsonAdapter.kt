/*
 * Converts ShichangPaihangResult to and from a JSON object with the keys duration and
 * durationDtos, delegating each value to a Moshi adapter. fromJson records which keys it saw in a
 * bit mask. When both keys were present it calls the plain constructor; otherwise it calls a
 * cached reflective default-argument constructor.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShichangPaihangResultJsonAdapter(moshi: Moshi) : JsonAdapter<ShichangPaihangResult>() {
  /**
   * Position in this list is the index selectName returns, and bit i of mask0 belongs to the key
   * at index i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "durationDtos")

  private val nullableDurationDtoAdapter: JsonAdapter<DurationDto?> = moshi.adapter(DurationDto::class.java,
      emptySet(), "duration")

  private val listOfDurationDtoAdapter: JsonAdapter<List<DurationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DurationDto::class.java), emptySet(), "durationDtos")

  @Volatile
  private var constructorRef: Constructor<ShichangPaihangResult>? = null

  /**
   * 43 is exactly the length of GeneratedJsonAdapter(ShichangPaihangResult): 21 + 21 + 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ShichangPaihangResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ShichangPaihangResult {
    var duration: DurationDto? = null
    var durationDtos: List<DurationDto>? = null
    // All bits start set, and reading a key clears its bit, so a bit still set means that
    // parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is accepted here and still clears bit 0, so an explicit null replaces the
          // default.
          duration = nullableDurationDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          durationDtos = listOfDurationDtoAdapter.fromJson(reader)
          if (durationDtos == null) {
              throw Util.unexpectedNull("durationDtos", "durationDtos",
              reader)
          }
          mask0 = mask0 and 0x0000_0002.inv()
        }
        else -> {  }
      }
    }
    reader.endObject()
    // Both keys were read only if bits 0 and 1 are cleared. For example, an object with only
    // duration leaves mask0 at ~1 and takes the reflective path.
    if (mask0 == 0x0000_0003.inv()) {
      @Suppress("UNCHECKED_CAST")
      return ShichangPaihangResult(
        duration = duration,
        durationDtos = durationDtos!!
      )
    } else {
      @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The arguments are followed by the int mask and the marker type of Kotlin's synthetic
        // default-argument constructor. A null durationDtos is harmless there because its set bit
        // selects the default.
        constructorRef = ShichangPaihangResult::class.java.getDeclaredConstructor(DurationDto::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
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

  override fun toJson(writer: JsonWriter, value_: ShichangPaihangResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    nullableDurationDtoAdapter.toJson(writer, value_.duration)
    writer.name("durationDtos")
    listOfDurationDtoAdapter.toJson(writer, value_.durationDtos)
    writer.endObject()
  }
}
