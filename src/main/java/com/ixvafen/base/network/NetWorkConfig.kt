package com.ixvafen.base.network

import com.squareup.moshi.Moshi
import kotlin.jvm.JvmField
import rxhttp.wrapper.converter.MoshiConverter

object NetWorkConfig {
    const val debug = false
    @JvmField
    val BaseUrl =  "http://api.example:8081/"

    @JvmField
    val WeldeMexUrl = "http://learning.example"

    var H5_URL = "http://api.example:9029"

    val moshi = Moshi.Builder()
            .add(Null_To_Empty_String_Adapter)//null转空字符串
            .add(Null_To_INT_0_Adapter)//null转0
            .add(MoshiArrayListJsonAdapter.FACTORY)
            .build()
    @JvmField
    var moshiJsonConverter: MoshiConverter = MoshiConverter.create(moshi)
}
