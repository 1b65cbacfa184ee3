/*
 * Converts RegisterRequest to and from JSON objects through Moshi. fromJson reads known keys with
 * the shared string adapter and records which ones appeared in a bitmask. When all seven keys are
 * present it calls the constructor directly; otherwise it calls the Kotlin defaults constructor by
 * reflection and caches that constructor in constructorRef. toJson always writes all seven fields
 * in a fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RegisterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterRequest>() {
    /**
     * The index of each name here is the case number returned by selectName in fromJson, so the
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deptId", "deptName",
        "nickName", "password", "tenantId", "tenantName", "username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deptId")

    @Volatile
    private var constructorRef: Constructor<RegisterRequest>? = null

    /**
     * Produces "GeneratedJsonAdapter(RegisterRequest)".
     */
    override fun toString(): String {
        StringBuilder(37).let { result ->
            result.append("GeneratedJsonAdapter(")
            result.append("RegisterRequest")
            result.append(')')
            return result.toString()
        }
    }

    override fun fromJson(reader: JsonReader): RegisterRequest {
        reader.beginObject()
        // Bit n, from 0 for deptId to 6 for username, stays set while that field is absent; -1
        // starts with every bit set.
        var mask0 = -1
        var deptId: String? = null
        var deptName: String? = null
        var nickName: String? = null
        var password: String? = null
        var tenantId: String? = null
        var tenantName: String? = null
        var username: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in the input do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here rather than replaced by the default;
                    // a repeated key overwrites the earlier value.
                    deptId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deptId", "deptId",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deptName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deptName",
                        "deptName", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nickName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
                        "nickName", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    password = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tenantId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
                        "tenantId", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    tenantName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantName",
                        "tenantName", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    username = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username",
                        reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // This holds only when the low seven bits are all cleared, so every local was assigned a
        // non-null value and the !! operators cannot fail.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RegisterRequest(
                deptId = deptId!!,
                deptName = deptName!!,
                nickName = nickName!!,
                password = password!!,
                tenantId = tenantId!!,
                tenantName = tenantName!!,
                username = username!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RegisterRequest> = this.constructorRef ?:
            RegisterRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask marks which arguments to ignore in favour of their defaults. For example,
            // if only password and username arrive, bits 3 and 6 are cleared, giving 0xffffffb7,
            // and the other five fields become "". The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                deptId,
                deptName,
                nickName,
                password,
                tenantId,
                tenantName,
                username,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterRequest?) {
        // A null request is refused instead of being written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deptId")
        this.stringAdapter.toJson(writer, value_.deptId)
        writer.name("deptName")
        this.stringAdapter.toJson(writer, value_.deptName)
        writer.name("nickName")
        this.stringAdapter.toJson(writer, value_.nickName)
        writer.name("password")
        this.stringAdapter.toJson(writer, value_.password)
        writer.name("tenantId")
        this.stringAdapter.toJson(writer, value_.tenantId)
        writer.name("tenantName")
        this.stringAdapter.toJson(writer, value_.tenantName)
        writer.name("username")
        this.stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
