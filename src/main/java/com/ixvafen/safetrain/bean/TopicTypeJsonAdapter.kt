/*
 * Converts TopicType to and from a JSON object with the keys levelId and questionArrayDtos.
 * fromJson decodes each known key through an Int or List adapter and clears that key's bit in a
 * mask, skipping unknown keys. If both keys arrive, it calls the primary constructor. Otherwise a
 * cached reflected constructor applies TopicType's defaults of 0 and an empty list. toJson writes
 * both keys in order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("levelId", "questionArrayDtos")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "levelId")

    /**
     * Built from the parameterized List<QuestionArrayDto> type, so each element is decoded as a
     * QuestionArrayDto rather than as a raw value.
     */
    private val listOfQuestionArrayDtoAdapter: JsonAdapter<List<QuestionArrayDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuestionArrayDto::class.java),
            emptySet(), "questionArrayDtos")

    @Volatile
    private var constructorRef: Constructor<TopicType>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TopicType").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicType = reader.run {
        // When levelId is absent this 0 is still passed, but bit 0 stays set, so the constructor
        // uses the declared default instead.
        var levelId: Int? = 0
        var questionArrayDtos: List<QuestionArrayDto>? = null
        var mask = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> {
                    // An explicit JSON null for either key throws rather than falling back to a
                    // default.
                    levelId = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("levelId",
                        "levelId", this)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    questionArrayDtos = listOfQuestionArrayDtoAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("questionArrayDtos", "questionArrayDtos",
                                    this)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        endObject()
        // Seeing both keys clears bits 0 and 1, leaving 0xfffffffc. For example, {"levelId":3}
        // ends with mask 0xfffffffe, so the set bit 1 makes the reflected constructor supply an
        // empty list.
        return if (mask == 0xfffffffc.toInt()) {
            // All parameters are present for the primary constructor.
            TopicType(levelId!!, questionArrayDtos!!)
        } else {
            // Some parameters are missing, so the synthetic defaults constructor is used
            // with `mask` marking which defaults apply.
            val constructorRef = this@TopicTypeJsonAdapter.constructorRef
                    ?: TopicType::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType ,
                            List::class.java, Int::class.javaPrimitiveType ,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this@TopicTypeJsonAdapter.constructorRef = it
                    }
            constructorRef.newInstance(
                    levelId,
                    questionArrayDtos,
                    mask,
                    /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Writes levelId before questionArrayDtos. A null TopicType throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: TopicType?): Unit = value?.let { it ->
        writer.run {
            beginObject()
            name("levelId")
            intAdapter.toJson(this, it.levelId)
            name("questionArrayDtos")
            listOfQuestionArrayDtoAdapter.toJson(this, it.questionArrayDtos)
        }
        writer.endObject()
        Unit
    } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
