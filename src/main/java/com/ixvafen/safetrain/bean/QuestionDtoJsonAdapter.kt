/*
 * Reads and writes QuestionDto as a JSON object with keys type, id and optionDtos, passing each
 * value to a String adapter or a list-of-OptionDto adapter taken from the Moshi instance. fromJson
 * marks each key it reads in a bitmask. When a key is absent, it builds the object through the
 * Kotlin default-argument constructor so the declared defaults fill the gaps, and it looks up and
 * caches that constructor on first use. toJson always writes all three keys.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionDto>() {
  /**
   * Key order here fixes the indices selectName returns: 0 type, 1 id, 2 optionDtos.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "optionDtos")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val listOfOptionDtoAdapter: JsonAdapter<MutableList<OptionDto>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, OptionDto::class.java),
      emptySet(), "optionDtos")

  @Volatile
  private var constructorRef: Constructor<QuestionDto>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("QuestionDto").append(')') }

  override fun fromJson(reader: JsonReader): QuestionDto {
    reader.beginObject()
    var type: String? = null
    var id: String? = null
    var optionDtos: MutableList<OptionDto>? = null
    // Starts with every bit set; reading a key clears its bit, so a bit still set later tells the
    // constructor to use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with an exception rather than replaced by the
          // default.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          optionDtos = listOfOptionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "optionDtos", "optionDtos", reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means bits 0 to 2 are all cleared, so every key was present. Example: with only
    // id present the mask ends at 0xFFFFFFFD, and the else branch defaults type and optionDtos.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      return QuestionDto(
        type = type!!,
        id = id!!,
        optionDtos = optionDtos!!
      )
    } else {
      val localConstructor: Constructor<QuestionDto> = this.constructorRef ?:
          QuestionDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        type,
        id,
        optionDtos,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuestionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("optionDtos")
    listOfOptionDtoAdapter.toJson(writer, value_.optionDtos)
    writer.endObject()
  }
}
