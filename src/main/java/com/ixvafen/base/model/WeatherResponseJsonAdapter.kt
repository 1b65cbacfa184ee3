package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class WeatherResponseJsonAdapter(moshi: v) :
    h_2<WeatherResponse>() {
    /**
     * Positions 0, 1 and 2 match the branches in fromJson.
     */
    private val options: m_2.a_2 =
        m_2.a_2.a("data", "desc", "status")

    private val dataAdapter: h_2<Data> = moshi.f(Data::class.java,
        emptySet(), "data")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java,
        emptySet(), "desc")

    private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet(),
        "status")

    @Volatile
    private var constructorRef: Constructor<WeatherResponse>? = null

    /**
     * 37 is 21 for "GeneratedJsonAdapter(" plus 15 for "WeatherResponse" plus 1 for ")".
     */
    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("WeatherResponse")
            .append(')').toString()

    override fun fromJson(reader: m_2): WeatherResponse {
        var `data`: Data? = null
        var desc: String? = null
        var status: Int? = 0
        // Bits 0, 1 and 2 track data, desc and status; all start set, and each read clears one.
        var mask = -1
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    `data` = dataAdapter.fromJson(reader)
                    // An explicit null throws rather than falling back to the default.
                    if (`data` == null) {
                        throw c_2.w("data_",
                            "data", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    desc = stringAdapter.fromJson(reader)
                    if (desc == null) {
                        throw c_2.w("desc",
                            "desc", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw c_2.w("status", "status", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.d()
        // 0xfffffff8 means all three fields were read.
        return if (mask == 0xfffffff8.toInt()) {
            WeatherResponse(
                `data` as Data, desc as String, status!!
            )
        } else {
            // Otherwise set bits select defaults: with only status read, mask is 0xfffffffb, so
            // data becomes Data() and desc "".
            val localConstructor: Constructor<WeatherResponse> =
                this.constructorRef ?: WeatherResponse::class.java.getDeclaredConstructor(
                    Data::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    c_2.c
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                `data`, desc, status, mask, null)
        }
    }

    override fun toJson(writer: s, value_: WeatherResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("data")
        dataAdapter.toJson(writer, value_.data)
        writer.i("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.i("status")
        intAdapter.toJson(writer, value_.status)
        writer.e()
    }
}
