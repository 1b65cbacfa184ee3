/*
 * Reads and writes UserInfo JSON through Moshi, handing each property to an Int, List<Tenant> or
 * String adapter built once in the constructor. fromJson matches key names against a fixed option
 * list, skips unknown keys and records in a bit mask which of the four properties appeared. If any
 * property is absent, it calls the Kotlin default-arguments constructor, found by reflection and
 * cached, so UserInfo's own defaults fill the gaps. toJson writes all four keys.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    /**
     * Option indexes 0 to 3 match the when branches in fromJson, so reordering these names would
     * route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expireTime", "tenant",
            "token", "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "expireTime")

    private val listOfTenantAdapter: JsonAdapter<List<Tenant>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Tenant::class.java), emptySet(),
            "tenant")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    /**
     * Looked up on the first partial object; volatile so other threads see it, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfo {
        // Starts with all bits set; a low bit still set when the constructor runs tells it to use
        // that field's default.
        var mask0 = -1
        // Placeholders only: an absent key leaves its bit set, so the constructor ignores this
        // value.
        var expireTime: Int? = 0
        var tenant: List<Tenant>? = null
        var token: String? = null
        var userId: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value lets extra JSON fields pass without
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    expireTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expireTime", "expireTime", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    tenant = listOfTenantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tenant", "tenant", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Each cleared bit marks a field read from JSON; -16 means all four were present
        if (mask0 == -16) {
            return UserInfo(
                    expireTime = expireTime!!,
                    tenant = tenant!!,
                    token = token!!,
                    userId = userId!!
            )
        }
        // Parameters are the four properties, then the mask and the marker. For example, if only
        // token is present, the mask is -1 and not 4, which is -5.
        val constructorRef = this.constructorRef ?:
                UserInfo::class.java.getDeclaredConstructor(Int::class.java,
                List::class.java, String::class.java, Int::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker slot.
        return constructorRef.newInstance(
            expireTime,
            tenant,
            token,
            userId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the option names.
        writer.beginObject()
        writer.name("expireTime")
        intAdapter.toJson(writer, value_.expireTime)
        writer.name("tenant")
        listOfTenantAdapter.toJson(writer, value_.tenant)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
