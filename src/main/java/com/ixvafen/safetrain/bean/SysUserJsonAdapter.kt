/*
 * Converts SysUser to and from a JSON object through Moshi. fromJson matches names against a fixed
 * option list, decodes values with shared Boolean and String adapters, and records in a bitmask
 * which fields arrived. If all four fields arrived it calls the primary constructor. Otherwise it
 * calls Kotlin's synthetic defaults constructor, found once by reflection and cached, so missing
 * fields take the class defaults. toJson always writes all four fields in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SysUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SysUser>() {
    /**
     * The order matters because selectName returns the index in this list, and the when branches
     * in fromJson depend on it: admin is 0 and userName is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("admin", "avatar", "nickName", "userName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "admin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * The volatile field lets other threads see the constructor once it is set; if two threads
     * race, the constructor is just looked up twice.
     */
    @Volatile
    private var constructorRef: Constructor<SysUser>? = null

    public override fun fromJson(reader: JsonReader): SysUser {
        var admin: Boolean? = false
        // A set bit means that field is still missing; bits 0 to 3 stand for admin, avatar,
        // nickName and userName, and -1 starts with every bit set.
        var mask0 = -1
        var avatar: String? = null
        var nickName: String? = null
        var userName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            // Non-null value.
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    admin = booleanAdapter.fromJson(reader)
                    if (admin != null) {
                        mask0 = mask0 and 1.inv()
                    } else {
                        throw Util.unexpectedNull("admin", "admin", reader)
                    }
                    continue
                }
            // Non-null value.
                1 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar != null) {
                        mask0 = mask0 and 2.inv()
                    } else {
                        throw Util.unexpectedNull("avatar", "avatar", reader)
                    }
                    continue
                }
            // Non-null value.
                2 -> {
                    nickName = stringAdapter.fromJson(reader)
                     if (nickName != null) {
                        mask0 = mask0 and 4.inv()
                    } else {
                        throw Util.unexpectedNull("nickName", "nickName", reader)
                    }
                    continue
                }
            // Non-null value.
                3 -> {
                    userName = stringAdapter.fromJson(reader)
                     if (userName != null) {
                        mask0 = mask0 and 8.inv()
                    } else {
                        throw Util.unexpectedNull("userName", "userName", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 of -1 gives -16, so this means all four fields were read. For
        // example, if only admin and userName arrive, the mask is -1 & ~1 & ~8 = -10, and bits 1
        // and 2 tell the defaults constructor to fill avatar and nickName.
        return if (mask0 == -16) {
            // All parameters with defaults are set, invoke the constructor directly
            SysUser(
        admin = admin!!,
        avatar = avatar as String,
        nickName = nickName as String,
        userName = userName as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SysUser> = this.constructorRef ?:
            SysUser::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Missing fields are passed as placeholders that the constructor ignores because their
            // bits are set; the trailing null fills the marker parameter.
            localConstructor.newInstance(
        admin,
        avatar,
        nickName,
        userName,
        mask0,
        null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SysUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("admin")
        booleanAdapter.toJson(writer, value_.admin)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }

    /**
     * 29 is the exact length of the finished text, so the builder never has to grow.
     */
    public override fun toString(): String = StringBuilder(29)
        .append("GeneratedJsonAdapter(").append("SysUser").append(')')
        .toString()
}
