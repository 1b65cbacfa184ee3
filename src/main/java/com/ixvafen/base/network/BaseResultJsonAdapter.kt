/*
 * Converts BaseResult between JSON and objects for one type argument T. fromJson reads keys
 * through a fixed option table, rejects explicit nulls for every field but data, and records in a
 * bit mask which keys appeared. The mask decides whether the primary constructor is called or the
 * Kotlin default-argument constructor fills in missing values. toJson writes all seven keys in a
 * fixed order.
 */
package com.ixvafen.base.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<BaseResult<T>>() {
    init {
        // types holds the type arguments of the BaseResult being adapted, so exactly one is needed
        // for T; for BaseResult<User> it is [User], which dataAdapter uses.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The order here defines the indexes selectName returns in fromJson, so it must match the when
     * branches 0 through 6.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("requestId", "code", "state", "success", "msg", "timestamp", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "requestId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<BaseResult<T>>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BaseResult").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseResult<T> = reader.run {
        var requestId: String? = null
        // These start values matter only once the key is read; otherwise the mask makes the
        // constructor substitute the defaults.
        var code: Int? = 0
        var state: Int? = 0
        var success: Boolean? = false
        var msg: String? = null
        var timestamp: String? = null
        var data: T? = null
        // Starts with all bits set; reading field i clears bit 1 shl i, so bits still set mark
        // parameters to be defaulted.
        var _mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    requestId = stringAdapter.fromJson(this)
                    // A JSON null for a non-null property throws via Util.unexpectedNull, naming
                    // the property and reader path, instead of falling back to the default.
                    if (requestId == null) {
                        throw Util.unexpectedNull("requestId", "requestId", this)
                    }
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    code = intAdapter.fromJson(this)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", this)
                    }
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    state = intAdapter.fromJson(this)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", this)
                    }
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    success = booleanAdapter.fromJson(this)
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", this)
                    }
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    msg = stringAdapter.fromJson(this)
                    if (msg == null) {
                        throw Util.unexpectedNull("msg", "msg", this)
                    }
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    timestamp = stringAdapter.fromJson(this)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", this)
                    }
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    // Only data may be null, so it has no null check; an explicit null still
                    // clears its bit and the result holds null.
                    data = dataAdapter.fromJson(this)
                    _mask0 = _mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // All seven fields present: call the primary constructor directly.
        if (_mask0 == -128) {
            BaseResult<T>(
                    requestId = requestId as String,
                    code = code!!,
                    state = state!!,
                    success = success!!,
                    msg = msg as String,
                    timestamp = timestamp as String,
                    data = data
            )
        } else {
            // Otherwise the default-argument constructor is used, whose extra Int mask and marker
            // parameters say which arguments to replace; JSON lacking timestamp and data leaves -1
            // and not 0x1F = -32, so bits 0x20 and 0x40 give timestamp "" and data null.
            val localConstructor: Constructor<BaseResult<T>> = this@BaseResultJsonAdapter.constructorRef ?:
                    (BaseResult::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            as Constructor<BaseResult<T>>).also {
                        this@BaseResultJsonAdapter.constructorRef = it
                    }
            // Missing fields pass placeholder values, which the mask makes the constructor ignore;
            // the final null fills the marker slot.
            localConstructor.newInstance(
                    requestId,
                    code,
                    state,
                    success,
                    msg,
                    timestamp,
                    data,
                    _mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseResult<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            writer.name("requestId")
            stringAdapter.toJson(writer, value_.requestId)
            writer.name("code")
            intAdapter.toJson(writer, value_.code)
            writer.name("state")
            intAdapter.toJson(writer, value_.state)
            writer.name("success")
            booleanAdapter.toJson(writer, value_.success)
            writer.name("msg")
            stringAdapter.toJson(writer, value_.msg)
            writer.name("timestamp")
            stringAdapter.toJson(writer, value_.timestamp)
            writer.name("data")
            // data goes through the T adapter even when null; every other field is always written
            // with its current value.
            dataAdapter.toJson(writer, value_.data)
            endObject()
        }
    }
}
