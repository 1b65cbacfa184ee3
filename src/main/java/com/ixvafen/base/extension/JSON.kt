/*
 * JSON helpers that create a new Gson instance for each call. List parsing is the exception: it
 * goes through the shared NetWorkConfig.moshi adapter. The top-level functions give Java callers
 * named entry points to the same extensions.
 */
package com.ixvafen.base.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Types
import com.ixvafen.base.network.NetWorkConfig

import java.lang.reflect.Type

/**
 *  JSON 扩展
 */

inline fun <reified T> String.fromJson(): T = Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)

inline fun <reified T> String.fromJson(type: Type): T = Gson().fromJson<T>(this, type)

inline fun <reified T> String.fromJson(classOfT: Class<T>): T = Gson().fromJson(this, classOfT)

/**
 * A null result from Moshi, as for the JSON literal null, becomes an empty list.
 */
inline fun <reified T> String.fromJsonList(classOfT: Class<T>): ArrayList<T> = NetWorkConfig.moshi.adapter<ArrayList<T>>(Types.newParameterizedType(ArrayList::class.java, classOfT)).fromJson(this)
        ?: arrayListOf()

inline fun Any.toJson(): String = Gson().toJson(this)

@JvmName("fromJsonOf")
inline fun <reified T> fromJson(json: String, classOfT: Class<T>): T = json.fromJson(classOfT)

@JvmName("fromJsonListOf")
inline fun <reified T> fromJsonList(json: String, classOfT: Class<T>): ArrayList<T> = json.fromJsonList(classOfT)

@JvmName("toJsonOf")
fun toJson(obj: Any): String = obj.toJson()
