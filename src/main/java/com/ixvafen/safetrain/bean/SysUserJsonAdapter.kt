package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class SysUserJsonAdapter(
    moshi: v,
) : h_2<SysUser>() {
    /**
     * Branch indices below follow this name order, so the two must stay in step.
     */
    private val options: m_2.a_2 = m_2.a_2.a("admin", "avatar", "nickName", "userName")

    private val booleanAdapter: h_2<Boolean> = moshi.f(Boolean::class.java, emptySet(), "admin")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(), "avatar")

    @Volatile
    private var constructorRef: Constructor<SysUser>? = null

    public override fun fromJson(reader: m_2): SysUser {
        var admin: Boolean? = false
        // All bits start set. Reading a field clears its bit: admin 1, avatar 2, nickName 4,
        // userName 8.
        var mask0 = -1
        var avatar: String? = null
        var nickName: String? = null
        var userName: String? = null

        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.v()
                    reader.w()
                    continue
                }
            // Non-null value.
                0 -> {
                    admin = booleanAdapter.fromJson(reader)
                    if (admin != null) {
                        mask0 = mask0 and 1.inv()
                    } else {
                        // An explicit null throws. Only an absent key falls back to the default.
                        throw c_2.w("admin", "admin", reader)
                    }
                    continue
                }
            // Non-null value.
                1 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar != null) {
                        mask0 = mask0 and 2.inv()
                    } else {
                        throw c_2.w("avatar", "avatar", reader)
                    }
                    continue
                }
            // Non-null value.
                2 -> {
                    nickName = stringAdapter.fromJson(reader)
                     if (nickName != null) {
                        mask0 = mask0 and 4.inv()
                    } else {
                        throw c_2.w("nickName", "nickName", reader)
                    }
                    continue
                }
            // Non-null value.
                3 -> {
                    userName = stringAdapter.fromJson(reader)
                     if (userName != null) {
                        mask0 = mask0 and 8.inv()
                    } else {
                        throw c_2.w("userName", "userName", reader)
                    }
                }
            }
        }
        reader.d()
        // -1 with the four low bits cleared is -16, so every key was present.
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
                c_2.c).also { this.constructorRef = it }
            // Bits still set in mask0 make the constructor use declared defaults there, so the
            // nulls passed for absent strings are ignored.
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

    public override fun toJson(writer: s, value_: SysUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written, in this fixed order.
        writer.b()
        writer.i("admin")
        booleanAdapter.toJson(writer, value_.admin)
        writer.i("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.i("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.i("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.e()
    }

    /**
     * Capacity 29 is 21 + 7 + 1, the exact result length.
     */
    public override fun toString(): String = StringBuilder(29)
        .append("GeneratedJsonAdapter(").append("SysUser").append(')')
        .toString()
}
