package com.ixvafen.safetrain.bean.keep

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class QuestionsDataDtoJsonAdapter(
    moshi: v
) : h_2<QuestionsDataDto>() {
    /**
     * Key order here fixes the branch index in fromJson and the mask bit each key clears, so 0 is
     * content and bit 0, up to 6 for answerFilling and bit 6.
     */
    private val options: m_2.a_2 = m_2.a_2.a("content", "id", "isCorrectAnswer", "questionOptions", "questionsId", "paperId", "answerFilling")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(),
        "content")

    private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet(),
        "id")

    private val booleanAdapter: h_2<Boolean> = moshi.f(Boolean::class.java, emptySet(),
        "isCorrectAnswer")

    @Volatile
    private var constructorRef: Constructor<QuestionsDataDto>? = null

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(QuestionsDataDto)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("QuestionsDataDto").append(')')
    }

    override fun fromJson(reader: m_2): QuestionsDataDto {
        var content: String? = null
        // Primitive slots start at 0 or false, not null, because the defaults constructor takes
        // primitive int and boolean parameters and cannot accept null for them.
        var id: Int? = 0
        var isCorrectAnswer: Boolean? = false
        var questionOptions: String? = null
        var questionsId: Int? = 0
        var paperId: Int? = 0
        var answerFilling: Boolean? = false
        // All bits start set, and each key that is read clears its bit.
        var mask0 = -1
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    content = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property throws instead of falling back
                    // to the default.
                    if (content == null) {
                        throw c_2.w("content", "content",
                            reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw c_2.w("id", "id", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isCorrectAnswer = booleanAdapter.fromJson(reader)
                    if (isCorrectAnswer == null) {
                        throw c_2.w("isCorrectAnswer",
                            "isCorrectAnswer", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    questionOptions = stringAdapter.fromJson(reader)
                    if (questionOptions == null) {
                        throw c_2.w("questionOptions",
                            "questionOptions", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    questionsId = intAdapter.fromJson(reader)
                    if (questionsId == null) {
                        throw c_2.w("questionsId",
                            "questionsId", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    paperId = intAdapter.fromJson(reader)
                    if (paperId == null) {
                        throw c_2.w("paperId", "paperId",
                            reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    answerFilling = booleanAdapter.fromJson(reader)
                    if (answerFilling == null) {
                        throw c_2.w("answerFilling",
                            "answerFilling", reader)
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.d()
        // All seven properties were present in the JSON
        return if (mask0 == 0xffffff80.toInt()) {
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
            // The reflective lookup is cached. Two threads that race here may both look it up and
            // get the same constructor.
            val localConstructor: Constructor<QuestionsDataDto> = this.constructorRef ?:
            QuestionsDataDto::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Boolean::class.java, String::class.java, Int::class.java, Int::class.java, Boolean::class.java, Int::class.java, c_2.c)
                    .also { this.constructorRef = it }
            // Set bits in mask0 make the constructor use the declared defaults and ignore the
            // values passed for those slots.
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

    override fun toJson(writer: s, value_: QuestionsDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written in a fixed order, including answerFilling.
        writer.b()
        writer.i("content")
        stringAdapter.toJson(writer, value_.content)
        writer.i("id")
        intAdapter.toJson(writer, value_.id)
        writer.i("isCorrectAnswer")
        booleanAdapter.toJson(writer, value_.isCorrectAnswer)
        writer.i("questionOptions")
        stringAdapter.toJson(writer, value_.questionOptions)
        writer.i("questionsId")
        intAdapter.toJson(writer, value_.questionsId)
        writer.i("paperId")
        intAdapter.toJson(writer, value_.paperId)
        writer.i("answerFilling")
        booleanAdapter.toJson(writer, value_.answerFilling)
        writer.e()
    }
}
