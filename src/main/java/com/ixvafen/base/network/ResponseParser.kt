/*
 * Unwraps the data of a BaseResult envelope from an HTTP response for rxhttp, or throws a
 * ParseException with a code and message. A state of 200 with data returns that data. Anything
 * else posts the envelope as an event and throws, and a single catch remaps every exception inside
 * the try, that one included.
 */
package com.ixvafen.base.network

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.ixvafen.base.extension.postEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.bumptech.glide.load.HttpException
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import rxhttp.wrapper.exception.ParseException
import okhttp3.Response
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.Converter

/***
 * 数据解析器
 * 功能：统一处理返回结果，处理错误code等
 */
open class ResponseParser<T> : AbstractParser<T> {
    constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // Wraps the requested type in BaseResult, e.g. mType User gives BaseResult<User>, so the
        // converter reads the whole envelope.
        val type = ParameterizedTypeImpl[BaseResult::class.java, mType] // 获取泛型类型
        try {
            val result = Converter.convert(response, type) as BaseResult<T>
            var data = result.data
            // Null data counts as success only for String. State 200 with null data returns ""
            // here, while for Int it falls through and throws with code "200".
            if (data == null && mType == String::class.java) {
                data = "" as T
            }
            if (result.state == 200 && (data != null)) {
                return data
            }
            postEvent(result)
            // A 405 state still posts the event but throws with an empty message.
            if (result.state == 405) {
                result.msg = ""
            }
            // This is thrown inside the try, so the catch below rethrows it as a new
            // ParseException with the same code and message.
            throw ParseException(result.state.toString(), result.msg, response)
        } catch (e: Exception) {
            e.printStackTrace()
            // Branches are tried in order. Timeout and unknown-host exceptions are IOExceptions,
            // so they must stay above the IOException branch to keep their own messages.
            when (e) {
                is JsonSyntaxException, is JsonParseException, is JSONException, is MalformedJsonException, is JsonDataException, is JsonEncodingException -> {
                    throw ParseException("500", "数据解析错误，请稍后再试", response)
                }
                is ParseException -> {
                    throw ParseException(e.errorCode, e.message, response)
                }
                is HttpException -> {
                    throw ParseException(e.statusCode.toString(), "网络异常(${e.statusCode},${e.message})", response)
                }
                is UnknownHostException -> {
                    throw ParseException("500", "网络连接失败，请检查后再试", response)
                }
                is ConnectTimeoutException, is SocketTimeoutException -> {
                    throw ParseException("500", "请求超时，请稍后再试", response)
                }
                is IOException -> {
                    throw ParseException("500", "网络异常", response)
                }
                else -> {
                    throw ParseException("200", "系统错误：${e.message}", response)
                }
            }
        }
    }
}
