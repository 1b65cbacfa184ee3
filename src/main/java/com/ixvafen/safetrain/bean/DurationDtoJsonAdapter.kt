package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class DurationDtoJsonAdapter(moshi: v) : h_2<DurationDto>() {
    /**
     * Index order here is what the when branches 0 to 3 match on, so reordering names breaks field
     * mapping.
     */
    private val options: m_2.a_2 = m_2.a_2.a("account", "minutes", "rankd", "userName")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(),
        "account")

    private val intAdapter: h_2<Int> = moshi.f(Int::class.javaPrimitiveType, emptySet(),
        "minutes")

    @Volatile
    private var constructorRef: Constructor<DurationDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DurationDto)"

    override fun fromJson(reader: m_2): DurationDto {
        var account: String? = null
        var minutes: Int? = 0
        var rankd: Int? = 0
        var userName: String? = null
        // Each field read clears its own bit: 0 account, 1 minutes, 2 rankd, 3 userName.
        var mask = -1
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                0 -> {
                    // An explicit null throws instead of falling back to the default; a repeated
                    // key overwrites the earlier value.
                    account = stringAdapter.fromJson(reader) ?: throw c_2.w("account",
                        "account", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    minutes = intAdapter.fromJson(reader) ?: throw c_2.w("minutes",
                        "minutes", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    rankd = intAdapter.fromJson(reader) ?: throw c_2.w("rankd", "rankd",
                        reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw c_2.w("userName",
                        "userName", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.v()
                    reader.w()
                }
            }
        }
        reader.d()
        // Equals 0xfffffff0 only when all four low bits are cleared, meaning every field appeared
        // in the input.
        return if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DurationDto(
                account = account as String,
                minutes = minutes as Int,
                rankd = rankd as Int,
                userName = userName as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DurationDto> = this.constructorRef ?:
                    DurationDto::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, c_2.c)
                        .also { this.constructorRef = it }
            // Set mask bits make the constructor use declared defaults for absent fields, ignoring
            // the placeholder values passed.
            localConstructor.newInstance(
                account,
                minutes,
                rankd,
                userName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: s, value_: DurationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Every field is always written, in this fixed order.
        writer.i("account")
        stringAdapter.toJson(writer, value_.account)
        writer.i("minutes")
        intAdapter.toJson(writer, value_.minutes)
        writer.i("rankd")
        intAdapter.toJson(writer, value_.rankd)
        writer.i("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.e()
    }
}
