package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

/**
 * 提交-练习成绩
 */
class TestSubmitResultJsonAdapter(moshi: v) : h_2<TestSubmitResult>() {
    /**
     * The key order fixes each field's index: the cases below and the mask bits use the same
     * positions, so inserting or reordering a key shifts both.
     */
    private val options = m_2.a_2.a(
        "id",
        "trainingId",
        "examTime",
        "passScore",
        "score",
        "trainingName",
        "optionsNumber",
        "userScore",
        "isAdopt", "userState", "correctAnswer", "wrongAanswer", "notAanswer"
    )

    /**
     * Only id and trainingId use this adapter; they alone may be absent or null.
     */
    private val nullableStringAdapter: h_2<String?> = moshi.f(
        String::class.java, emptySet(), "id"
    )

    private val stringAdapter: h_2<String> = moshi.f(
        String::class.java, emptySet(), "examTime"
    )

    private val intAdapter: h_2<Int> = moshi.f(
        Int::class.javaPrimitiveType!!, emptySet(), "correctAnswer"
    )

    /**
     * Two threads may both run the lookup at once; either result is stored, and both are the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TestSubmitResult>? = null


    override fun toString(): String {
        return "GeneratedJsonAdapter(TestSubmitResult)"
    }

    override fun fromJson(reader: m_2): TestSubmitResult {
        reader.b()
        var id: String? = null
        var trainingId: String? = null
        var examTime: String? = null
        var passScore: String? = null
        var score: String? = null
        var trainingName: String? = null
        var optionsNumber: String? = null
        var userScore: String? = null
        var isAdopt: String? = null
        var userState: String? = null
        // These zeros are never read as defaults when a key is missing: that path hands the mask
        // to the constructor instead.
        var correctAnswer: Int? = 0
        var wrongAanswer: Int? = 0
        var notAanswer: Int? = 0
        // Bit i stays set until key i is read, so a set bit marks a field the JSON left out.
        var mask0 = -1
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    // A key outside options matches no field; these calls run for it and nothing
                    // is stored.
                    reader.v()
                    reader.w()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that id was read, even when its value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    trainingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    examTime = stringAdapter.fromJson(reader)
                    // An explicit null for a non-null field throws at once, naming the field; only
                    // an absent key falls back to a default.
                    if (examTime == null) {
                        throw c_2.w(
                            "examTime", "examTime", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    passScore = stringAdapter.fromJson(reader)
                    if (passScore == null) {
                        throw c_2.w(
                            "passScore", "passScore", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    score = stringAdapter.fromJson(reader)
                    if (score == null) {
                        throw c_2.w("score", "score", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    trainingName = stringAdapter.fromJson(reader)
                    if (trainingName == null) {
                        throw c_2.w(
                            "trainingName", "trainingName", reader
                        )
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    optionsNumber = stringAdapter.fromJson(reader)
                    if (optionsNumber == null) {
                        throw c_2.w(
                            "optionsNumber", "optionsNumber", reader
                        )
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    userScore = stringAdapter.fromJson(reader)
                    if (userScore == null) {
                        throw c_2.w(
                            "userScore", "userScore", reader
                        )
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isAdopt = stringAdapter.fromJson(reader)
                    if (isAdopt == null) {
                        throw c_2.w(
                            "isAdopt", "isAdopt", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    userState = stringAdapter.fromJson(reader)
                    if (userState == null) {
                        throw c_2.w(
                            "userState", "userState", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    correctAnswer = intAdapter.fromJson(reader)
                    if (correctAnswer == null) {
                        throw c_2.w("correctAnswer", "correctAnswer", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    wrongAanswer = intAdapter.fromJson(reader)
                    if (wrongAanswer == null) {
                        throw c_2.w("wrongAanswer", "wrongAanswer", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    notAanswer = intAdapter.fromJson(reader)
                    if (notAanswer == null) {
                        throw c_2.w("notAanswer", "notAanswer", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.d()
        // With all 13 low bits cleared, every key was read. For example, 0xffffe000 has bits 0 to
        // 12 clear, while a missing notAanswer leaves bit 12 set and gives 0xfffff000.
        return if (mask0 == 0xffffe000.toInt()) {
            TestSubmitResult(
                id = id,
                trainingId = trainingId,
                examTime = examTime as String,
                passScore = passScore as String,
                score = score as String,
                trainingName = trainingName as String,
                optionsNumber = optionsNumber as String,
                userScore = userScore as String,
                isAdopt = isAdopt as String,
                userState = userState as String,
                correctAnswer = correctAnswer!!,
                wrongAanswer = wrongAanswer!!,
                notAanswer = notAanswer!!
            )
        } else {
            // Parameters are the 13 fields in declared order, then the Int mask and a final c_2.c
            // parameter; a change to the class's fields must be mirrored here.
            val localConstructor = this.constructorRef ?: TestSubmitResult::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Integer.TYPE, c_2.c
            )
                .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to ignore in favour of defaults; the
            // trailing argument is always null.
            localConstructor.newInstance(
                id,
                trainingId,
                examTime,
                passScore,
                score,
                trainingName,
                optionsNumber,
                userScore,
                isAdopt, userState, correctAnswer, wrongAanswer, notAanswer, mask0, null
            )
        }
    }

    override fun toJson(
        writer: s, value_: TestSubmitResult?
    ) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 13 keys are always written in options order; id and trainingId may be written as
        // null.
        writer.b()
        writer.i("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.i("trainingId")
        nullableStringAdapter.toJson(writer, value_.trainingId)
        writer.i("examTime")
        stringAdapter.toJson(writer, value_.examTime)
        writer.i("passScore")
        stringAdapter.toJson(writer, value_.passScore)
        writer.i("score")
        stringAdapter.toJson(writer, value_.score)
        writer.i("trainingName")
        stringAdapter.toJson(writer, value_.trainingName)
        writer.i("optionsNumber")
        stringAdapter.toJson(writer, value_.optionsNumber)
        writer.i("userScore")
        stringAdapter.toJson(writer, value_.userScore)
        writer.i("isAdopt")
        stringAdapter.toJson(writer, value_.isAdopt)
        writer.i("userState")
        stringAdapter.toJson(writer, value_.userState)
        writer.i("correctAnswer")
        intAdapter.toJson(writer, value_.correctAnswer)
        writer.i("wrongAanswer")
        intAdapter.toJson(writer, value_.wrongAanswer)
        writer.i("notAanswer")
        intAdapter.toJson(writer, value_.notAanswer)
        writer.e()
    }

}
