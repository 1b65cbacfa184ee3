/*
 * Reads and writes QuestionArrayDto as a JSON object with one int field, levelId. Reading records
 * in a one-bit mask whether levelId appeared and builds the object directly if it did. Otherwise
 * it calls the cached reflective defaults constructor. Unknown names are skipped.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionArrayDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionArrayDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("levelId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "levelId")

  @Volatile
  private var constructorRef: Constructor<QuestionArrayDto>? = null

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("QuestionArrayDto").append(')') }

  override fun fromJson(reader: JsonReader): QuestionArrayDto {
    // Starts at 0 rather than null because the reflective constructor's primitive int parameter
    // cannot take null. The value is ignored when its mask bit remains set.
    var levelId: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          levelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelId", "levelId",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"levelId":3}, mask0 becomes 0xfffffffe and the direct path runs. For {}, it stays -1,
    // so the defaults constructor sets levelId to 0.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      QuestionArrayDto(
          levelId = levelId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<QuestionArrayDto> = this.constructorRef ?:
          QuestionArrayDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          levelId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuestionArrayDto?) {
    // Always writes levelId, even when it equals the default 0.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("levelId")
    intAdapter.toJson(writer, value_.levelId)
    writer.endObject()
  }
}
