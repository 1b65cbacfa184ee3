/*
 * Converts ResponseResetPwd to and from JSON with Moshi. fromJson matches each key against one
 * Options table and reads its value with the shared Int, String or Boolean adapter. It also clears
 * one mask bit for each field it finds. If all three fields arrive, it calls the constructor
 * directly. Otherwise it uses Kotlin's default-argument constructor, cached after the first
 * lookup, so the missing fields take their declared defaults. toJson always writes all three keys.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * 响应重置密码
 */
class ResponseResetPwdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseResetPwd>() {

    /**
     * The key order fixes the indexes that selectName returns: 0 is code, 1 is message and 2 is
     * success.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "success")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(${"ResponseResetPwd"})"

    /**
     * Looked up lazily in fromJson. It is volatile so other threads see the cached value, and a
     * race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseResetPwd>? = null

    override fun fromJson(reader: JsonReader): ResponseResetPwd {
        reader.beginObject()

        var integer: Int? = 0
        var string: String? = null
        var boolean: Boolean? = false
        // A set bit i means field i is still missing, so the starting value -1 marks every field
        // as missing.
        var intMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    integer = this.intAdapter.fromJson(reader)
                    if (integer == null) {
                        // An explicit JSON null is rejected here instead of falling back to the
                        // default.
                        throw Util.unexpectedNull(
                            "code",
                            "code",
                            reader
                        )
                    }
                    intMask = intMask and 1.inv()
                }
                1 -> {
                    string = this.stringAdapter.fromJson(reader)
                    if (string == null) {
                        throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader
                        )
                    }
                    intMask = intMask and 2.inv()
                }
                2 -> {
                    boolean = this.booleanAdapter.fromJson(reader)
                    if (boolean == null) {
                        throw Util.unexpectedNull(
                            "success",
                            "success",
                            reader
                        )
                    }
                    intMask = intMask and 4.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Clearing bits 0, 1 and 2 from -1 gives -8, which means every field arrived.
        if (intMask == -8) {
            return ResponseResetPwd(
                code = integer!!,
                message = string!!,
                success = boolean!!
            )
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = ResponseResetPwd::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // Set mask bits tell the constructor to use defaults. For example, if only code is present
        // the mask is -2, so message becomes empty and success false, and the placeholder null and
        // false passed in are ignored.
        return constructorRef.newInstance(integer, string, boolean, intMask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResponseResetPwd?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
