package com.ixvafen.base.utils

import com.tencent.mmkv.MMKV

/**
 * 本地键值存储（MMKV），需先在 Application 中调用 MMKV.initialize
 */
object MMKVUtil {
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun encode(key: String, value: String?) = mmkv.encode(key, value)

    fun encode(key: String, value: Boolean) = mmkv.encode(key, value)

    fun encode(key: String, value: Long) = mmkv.encode(key, value)

    /**
     * null when nothing is stored under key.
     */
    fun decodeString(key: String): String? = mmkv.decodeString(key)

    /**
     * false when nothing is stored under key.
     */
    fun decodeBoolean(key: String): Boolean? = mmkv.decodeBool(key, false)

    /**
     * 0 when nothing is stored under key.
     */
    fun decodeLong(key: String): Long? = mmkv.decodeLong(key, 0L)

    fun removeKey(key: String) = mmkv.removeValueForKey(key)

    fun clearAll() = mmkv.clearAll()
}
