package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class UserInfoJsonAdapter(moshi: v) : h_2<UserInfo>() {
    private val options: m_2.a_2 = m_2.a_2.a("expireTime", "tenant",
            "token", "userId")

    private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet(),
            "expireTime")

    private val listOfTenantAdapter: h_2<List<Tenant>> =
            moshi.f(y.j(List::class.java, Tenant::class.java), emptySet(),
            "tenant")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java,
            emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }

    override fun fromJson(reader: m_2): UserInfo {
        // All bits start set; bits 0 to 3 are cleared as expireTime, tenant, token and userId are
        // read.
        var mask0 = -1
        var expireTime: Int? = 0
        var tenant: List<Tenant>? = null
        var token: String? = null
        var userId: Int? = 0
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    // A present key with a null value throws instead of taking the default.
                    expireTime = intAdapter.fromJson(reader) ?: throw c_2.w(
                            "expireTime", "expireTime", reader)
                    // A cleared bit tells the defaulting constructor this field was supplied.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    tenant = listOfTenantAdapter.fromJson(reader) ?: throw c_2.w(
                            "tenant", "tenant", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    token = stringAdapter.fromJson(reader) ?: throw c_2.w("token",
                            "token", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    userId = intAdapter.fromJson(reader) ?: throw c_2.w("userId",
                            "userId", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.d()
        // Each cleared bit marks a field read from JSON; -16 means all four were present
        if (mask0 == -16) {
            // Every local is non-null here because each bit is cleared only after a non-null
            // assignment.
            return UserInfo(
                    expireTime = expireTime!!,
                    tenant = tenant!!,
                    token = token!!,
                    userId = userId!!
            )
        }
        // The constructor lookup is cached in a volatile field, so a race only repeats the lookup.
        val constructorRef = this.constructorRef ?:
                UserInfo::class.java.getDeclaredConstructor(Int::class.java,
                List::class.java, String::class.java, Int::class.java,
                Int::class.java, c_2.c).also {
            this.constructorRef = it
        }
        // Fields whose bit is still set get their declared default. For example, a missing token
        // leaves the mask at -12, so token becomes "".
        return constructorRef.newInstance(
            expireTime,
            tenant,
            token,
            userId,
            mask0,
            null
        )
    }

    override fun toJson(writer: s, value_: UserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // All four keys are always written in this order, defaults included.
        writer.i("expireTime")
        intAdapter.toJson(writer, value_.expireTime)
        writer.i("tenant")
        listOfTenantAdapter.toJson(writer, value_.tenant)
        writer.i("token")
        stringAdapter.toJson(writer, value_.token)
        writer.i("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.e()
    }
}
