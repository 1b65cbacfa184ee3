/*
 * Converts BaseResponse objects to and from JSON with the keys code, message, result and success.
 * fromJson accepts the keys in any order and skips unknown keys, and a null value throws. It
 * tracks which keys it has seen with a bit mask. When all four are present it uses the plain
 * constructor. Otherwise it uses a cached defaults-aware constructor, so BaseResponse's declared
 * defaults fill the gaps. toJson writes all four keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaseResponse>() {
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("code", "message", "result", "success")

    /**
     * message and result share the single String adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet<Annotation>(),
            "success")

    @Volatile
    private var constructorRef: Constructor<BaseResponse>? = null

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("BaseResponse")
            append(')')
        }
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): BaseResponse {
        // These starting values only matter where a key is absent, and in that case the mask bit
        // makes the constructor use the declared default.
        var code: Int? = 0
        var message: String? = null
        var result: String? = null
        var success: Boolean? = false
        // The low bits 0x1, 0x2, 0x4 and 0x8 map to code, message, result and success, and each
        // key that is read clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and (0xffffffff.toInt() xor 0x1)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message",
                        reader)
                    mask = mask and (0xffffffff.toInt() xor 0x2)
                }
                2 -> {
                    result = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("result", "result",
                        reader)
                    mask = mask and (0xffffffff.toInt() xor 0x4)
                }
                3 -> {
                    success = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("success", "success",
                        reader)
                    mask = mask and (0xffffffff.toInt() xor 0x8)
                }
            }
        }
        reader.endObject()
        // Four keys read leaves 0xfffffff0. Example: {"code":200,"success":true} leaves
        // 0xfffffff6, so the else branch runs with the message and result bits still set.
        return if (mask == 0xfffffff0.toInt()) {
            BaseResponse(code as Int, message as String, result as String, success as Boolean)
        } else {
            // In that example, the message and result bits make the reflective constructor
            // substitute their empty-string defaults.
            val localConstructor: Constructor<BaseResponse> = this.constructorRef ?:
                    BaseResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(code, message, result, success, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseResponse?) {
        // A null value throws here, so callers writing nullable responses must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("result")
        stringAdapter.toJson(writer, value.result)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
