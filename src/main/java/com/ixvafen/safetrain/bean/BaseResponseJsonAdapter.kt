package com.ixvafen.safetrain.bean

import f.q.a.h_2
import f.q.a.s
import f.q.a.v
import f.q.a.z.c_2

import java.lang.reflect.Constructor

class BaseResponseJsonAdapter(moshi: v) : h_2<BaseResponse>() {
    private val options: f.q.a.m_2.a_2 =
            f.q.a.m_2.a_2.a("code", "message", "result", "success")

    /**
     * The order of names in options fixes the branch index, and each branch clears the matching
     * mask bit.
     */
    private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet<Annotation>(), "code")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet<Annotation>(),
            "message")

    private val booleanAdapter: h_2<Boolean> = moshi.f(Boolean::class.java, emptySet<Annotation>(),
            "success")

    @Volatile
    private var constructorRef: Constructor<BaseResponse>? = null

    override fun toString(): String {
        // 34 is the exact result length: 21 characters of prefix, 12 of class name and 1 closing
        // parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("BaseResponse")
            append(')')
        }
    }

    override fun fromJson(reader: f.q.a.m_2): BaseResponse {
        // Code and success start at 0 and false, not null, so unboxing them in the reflective call
        // cannot fail.
        var code: Int? = 0
        var message: String? = null
        var result: String? = null
        var success: Boolean? = false
        var mask = -1
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    // A JSON null for this field throws instead of being stored.
                    code = intAdapter.fromJson(reader)
                            ?: throw c_2.w("code", "code", reader)
                    mask = mask and (0xffffffff.toInt() xor 0x1)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("message", "message",
                        reader)
                    mask = mask and (0xffffffff.toInt() xor 0x2)
                }
                2 -> {
                    result = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("result", "result",
                        reader)
                    mask = mask and (0xffffffff.toInt() xor 0x4)
                }
                3 -> {
                    success = booleanAdapter.fromJson(reader)
                            ?: throw c_2.w("success", "success",
                        reader)
                    mask = mask and (0xffffffff.toInt() xor 0x8)
                }
            }
        }
        reader.d()
        // All four bits cleared gives 0xfffffff0. If only code arrived, mask would be 0xfffffffe
        // and the fallback path runs.
        return if (mask == 0xfffffff0.toInt()) {
            BaseResponse(code as Int, message as String, result as String, success as Boolean)
        } else {
            // The lookup is cached. A race between threads only repeats it.
            val localConstructor: Constructor<BaseResponse> = this.constructorRef ?:
                    BaseResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, c_2.c).also {
                        this.constructorRef = it
                    }
            // Bits still set make the default-argument constructor use the defaults declared on
            // BaseResponse.
            localConstructor.newInstance(code, message, result, success, mask, null)
        }
    }

    override fun toJson(writer: s, value: BaseResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("code")
        intAdapter.toJson(writer, value.code)
        writer.i("message")
        stringAdapter.toJson(writer, value.message)
        writer.i("result")
        stringAdapter.toJson(writer, value.result)
        writer.i("success")
        booleanAdapter.toJson(writer, value.success)
        writer.e()
    }
}
