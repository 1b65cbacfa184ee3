package com.ixvafen.base.network

import com.squareup.moshi.Moshi
import kotlin.jvm.JvmField
import rxhttp.wrapper.converter.MoshiConverter

/**
 * The system property backend.url (e.g. http://127.0.0.1:34567), when set, points BaseUrl, H5_URL
 * and WeldeMexUrl at a server on this machine; otherwise they keep the values written here.
 */
object NetWorkConfig {
    const val debug = false
    @JvmField
    val BaseUrl = System.getProperty("backend.url")?.let { "$it/" } ?: "http://api.example:8081/"

    @JvmField
    val WeldeMexUrl = System.getProperty("backend.url")?.let { "$it/weldemex" } ?: "http://learning.example"

    var H5_URL = System.getProperty("backend.url")?.let { "$it/h5" } ?: "http://api.example:9029"

    val moshi = Moshi.Builder()
            .add(Null_To_Empty_String_Adapter)//null转空字符串
            .add(Null_To_INT_0_Adapter)//null转0
            .add(MoshiArrayListJsonAdapter.FACTORY)
            .build()
    @JvmField
    var moshiJsonConverter: MoshiConverter = MoshiConverter.create(moshi)
}
