package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2

import java.io.IOException
import java.lang.reflect.Constructor

class PracticeResultBeanJsonAdapter(moshi: v) : h_2<PracticeResultBean>()
        {
    /**
     * A name's position here is its case number and mask bit in fromJson.
     */
    private val options: m_2.a_2 = m_2.a_2.a("examErrorTotal", "examNotDoneTotal",
        "examRightTotal")

    private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet(),
        "examErrorTotal")

    @Volatile
    private var constructorRef: Constructor<PracticeResultBean>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("PracticeResultBean")
            append(')')
        }
    }

    override fun fromJson(reader: m_2): PracticeResultBean {
        // These start at 0, not null, because a null for a primitive int parameter would make
        // newInstance throw.
        var examErrorTotal: Int? = 0
        var examNotDoneTotal: Int? = 0
        var examRightTotal: Int? = 0
        // Each key read clears its bit, and bits left set mark keys whose constructor defaults
        // apply.
        var mask = -1
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    examErrorTotal = intAdapter.fromJson(reader) ?: throw c_2.w("examErrorTotal", "examErrorTotal", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    examNotDoneTotal = intAdapter.fromJson(reader) ?: throw c_2.w("examNotDoneTotal", "examNotDoneTotal", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    examRightTotal = intAdapter.fromJson(reader) ?: throw c_2.w("examRightTotal", "examRightTotal", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.d()
        // 0xfffffff8 has bits 0 to 2 clear, meaning all three keys were present. For example,
        // reading only examRightTotal gives 0xfffffffb.
        @Suppress("UNCHECKED_CAST")
        if (mask == 0xfffffff8.toInt()) {
		// All parameters with default values are non-null
            return PracticeResultBean(
                examErrorTotal = examErrorTotal!!,
                examNotDoneTotal = examNotDoneTotal!!,
                examRightTotal = examRightTotal!!
            )
        } else {
		// Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION", "LocalVariableName")
            val _constructorCache = this.constructorRef ?:
                    PracticeResultBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            c_2.c).also { this.constructorRef = it }
            // The three counts come first, then mask, then null for the c_2.c parameter. The order
            // must match the lookup above.
            return _constructorCache.newInstance(examErrorTotal, examNotDoneTotal, examRightTotal,
                    mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: s, value_: PracticeResultBean?){
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("examErrorTotal")
        intAdapter.toJson(writer, value_.examErrorTotal)
        writer.i("examNotDoneTotal")
        intAdapter.toJson(writer, value_.examNotDoneTotal)
        writer.i("examRightTotal")
        intAdapter.toJson(writer, value_.examRightTotal)
        writer.e()
    }
}
