/*
 * Converts QuestionsDataDto to and from JSON objects whose keys match its seven property names.
 * When reading, each key is matched against a fixed option list and its value is decoded by a
 * shared per-type adapter. Each key that is seen clears one bit of a mask. After the object ends,
 * the mask decides between calling the primary constructor directly and calling a reflective
 * constructor that fills class defaults for missing keys. When writing, all seven keys are emitted
 * in declaration order.
 */
package com.ixvafen.safetrain.bean.keep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionsDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionsDataDto>() {
    /**
     * The order of these names fixes the index that selectName returns in fromJson and the mask
     * bit each property uses, so reordering it means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "id", "isCorrectAnswer", "questionOptions", "questionsId", "paperId", "answerFilling")

    /**
     * content and questionOptions both read and write through this one adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "content")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isCorrectAnswer")

    @Volatile
    private var constructorRef: Constructor<QuestionsDataDto>? = null

    /**
     * 38 is the exact length of the resulting text: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("QuestionsDataDto").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionsDataDto {
        var content: String? = null
        var id: Int? = 0
        var isCorrectAnswer: Boolean? = false
        var questionOptions: String? = null
        var questionsId: Int? = 0
        var paperId: Int? = 0
        var answerFilling: Boolean? = false
        // Starts with all 32 bits set. Bits 0 to 6 track options 0 to 6, and a bit still set after
        // the loop means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property throws instead of falling back
                    // to the default.
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content",
                            reader)
                    }
                    // Clearing bit 0 marks content as supplied. A repeated key just overwrites the
                    // value and clears the same bit again.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isCorrectAnswer = booleanAdapter.fromJson(reader)
                    if (isCorrectAnswer == null) {
                        throw Util.unexpectedNull("isCorrectAnswer",
                            "isCorrectAnswer", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    questionOptions = stringAdapter.fromJson(reader)
                    if (questionOptions == null) {
                        throw Util.unexpectedNull("questionOptions",
                            "questionOptions", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    questionsId = intAdapter.fromJson(reader)
                    if (questionsId == null) {
                        throw Util.unexpectedNull("questionsId",
                            "questionsId", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    paperId = intAdapter.fromJson(reader)
                    if (paperId == null) {
                        throw Util.unexpectedNull("paperId", "paperId",
                            reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    answerFilling = booleanAdapter.fromJson(reader)
                    if (answerFilling == null) {
                        throw Util.unexpectedNull("answerFilling",
                            "answerFilling", reader)
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // All seven properties were present in the JSON
        return if (mask0 == 0xffffff80.toInt()) {
            // Every bit was cleared, so each local holds a decoded value and the casts and !! only
            // narrow types.
            QuestionsDataDto(
                content = content as String,
                id = id!!,
                isCorrectAnswer = isCorrectAnswer!!,
                questionOptions = questionOptions as String,
                questionsId = questionsId!!,
                paperId = paperId!!,
                answerFilling = answerFilling!!
            )
        } else {
            // For example, JSON with only content and id leaves mask0 at 0xfffffffc. Bits 2 to 6
            // stay set, so this constructor substitutes the class defaults for those five
            // properties.
            val localConstructor: Constructor<QuestionsDataDto> = this.constructorRef ?:
            QuestionsDataDto::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Boolean::class.java, String::class.java, Int::class.java, Int::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the parameter list looked up above: seven values, then the mask,
            // then null for the trailing marker parameter.
            localConstructor.newInstance(
                content,
                id,
                isCorrectAnswer,
                questionOptions,
                questionsId,
                paperId,
                answerFilling,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuestionsDataDto?) {
        // A null value throws here, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written unconditionally, so output from this method always reads back
        // through the direct-constructor branch.
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("isCorrectAnswer")
        booleanAdapter.toJson(writer, value_.isCorrectAnswer)
        writer.name("questionOptions")
        stringAdapter.toJson(writer, value_.questionOptions)
        writer.name("questionsId")
        intAdapter.toJson(writer, value_.questionsId)
        writer.name("paperId")
        intAdapter.toJson(writer, value_.paperId)
        writer.name("answerFilling")
        booleanAdapter.toJson(writer, value_.answerFilling)
        writer.endObject()
    }
}
