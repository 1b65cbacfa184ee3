package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class ExamCollectPageResponseJsonAdapter(
    moshi: v
) : h_2<ExamCollectPageResponse>() {
    /**
     * Indexes 0 to 3 here must match the when branches below; reorder both together.
     */
    private val options: m_2.a_2 = m_2.a_2.a("code", "msg", "rows", "total")

    private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet(),
        "code")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java,
        emptySet(), "msg")

    private val listOfQuestionInfoBeanAdapter: h_2<List<QuestionInfoBean>> =
            moshi.f(y.j(List::class.java,
            QuestionInfoBean::class.java), emptySet(), "rows")

    @Volatile
    private var constructorRef: Constructor<ExamCollectPageResponse>? = null

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("ExamCollectPageResponse").append(')') }

    override fun fromJson(reader: m_2): ExamCollectPageResponse {
        var code: Int? = 0
        var msg: String? = null
        var rows: List<QuestionInfoBean>? = null
        var total: Int? = 0
        // Each set low bit marks a field not yet read: bit 0 code, bit 1 msg, bit 2 rows, bit 3
        // total.
        var mask0 = -1
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                0 -> {
                    // A null value throws rather than falling back to the default.
                    code = intAdapter.fromJson(reader) ?: throw c_2.w("code",
                            "code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw c_2.w("msg",
                            "msg", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rows = listOfQuestionInfoBeanAdapter.fromJson(reader) ?:
                            throw c_2.w("rows", "rows", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    total = intAdapter.fromJson(reader) ?: throw c_2.w("total",
                            "total", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // A -1 result sets no field and clears no bit.
                    reader.v()
                    reader.w()
                }
            }
        }
        reader.d()
        // 0xfffffff0 means all four bits are cleared, so every value was read. If only total is
        // missing, mask0 stays 0xfffffff8 and the else branch runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            ExamCollectPageResponse(
                code = code as Int,
                msg = msg as String,
                rows = rows as List<QuestionInfoBean>,
                total = total as Int
            )
        } else {
            // The extra Int parameter receives mask0, whose set bits select defaults. The
            // constructor is cached; concurrent first calls only repeat the lookup.
            val localConstructor: Constructor<ExamCollectPageResponse> =
                this.constructorRef ?:
            ExamCollectPageResponse::class.java.getDeclaredConstructor(Int::class.java, String::class.java, List::class.java, Int::class.java, Int::class.java, c_2.c).also { this.constructorRef = it }
            localConstructor.newInstance(
                code,
                msg,
                rows,
                total,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: s, value_: ExamCollectPageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("code")
        intAdapter.toJson(writer, value_.code)
        writer.i("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.i("rows")
        listOfQuestionInfoBeanAdapter.toJson(writer, value_.rows)
        writer.i("total")
        intAdapter.toJson(writer, value_.total)
        writer.e()
    }
}
