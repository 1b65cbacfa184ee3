package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class SimulationTestResponseJsonAdapter(moshi: v) : h_2<SimulationTestResponse>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<SimulationTestResponse>? = null

    private val options: m_2.a_2 = m_2.a_2.a("examStartDate", "questionDtos")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(), "examStartDate")

    private val listOfQuestionInfoBeanAdapter: h_2<List<QuestionInfoBean>> = moshi.f(
        y.j(
            List::class.java,
            QuestionInfoBean::class.java
        ), emptySet(), "questionDtos")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SimulationTestResponse" + ")"

    override fun fromJson(reader: m_2): SimulationTestResponse {
        var examStartDate: String? = null
        var questionDtos: List<QuestionInfoBean>? = null
        // Each bit stays set until its field is read: bit 0 for examStartDate, bit 1 for
        // questionDtos. Reading only examStartDate leaves -2 (0xfffffffe), which goes to the
        // reflective path.
        var mask0 = -1
        reader.b()

        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.v()
                    reader.w()
                }
                0 -> {
                    // An explicit null is rejected with an exception, not replaced by the default.
                    examStartDate = stringAdapter.fromJson(reader) ?: throw c_2.w(
                        "examStartDate",
                        "examStartDate",
                        reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    questionDtos = listOfQuestionInfoBeanAdapter.fromJson(reader) ?: throw c_2.w(
                        "questionDtos",
                        "questionDtos",
                        reader
                    )
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.d()
        // Both fields present: call the primary constructor directly
        return if (mask0 == 0xfffffffc.toInt()) {
            SimulationTestResponse(
                examStartDate = examStartDate as String,
                questionDtos = questionDtos as List<QuestionInfoBean>
            )
        } else {
            // Some field is missing. The constructor takes the mask, so fields whose bits are
            // still set get their declared defaults. It is looked up once and then reused.
            @Suppress("UNCHECKED_CAST") val constructorRef = this.constructorRef
                ?: SimulationTestResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, c_2.c).also { this.constructorRef = it }
            constructorRef.newInstance(examStartDate, questionDtos, mask0, null)
        }
    }

    override fun toJson(writer: s, value_: SimulationTestResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both fields are always written, even when they hold their empty defaults.
        writer.b()
        writer.i("examStartDate")
        stringAdapter.toJson(writer, value_.examStartDate)
        writer.i("questionDtos")
        listOfQuestionInfoBeanAdapter.toJson(writer, value_.questionDtos)
        writer.e()
    }
}
