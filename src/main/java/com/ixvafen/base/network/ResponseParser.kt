package com.ixvafen.base.network

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.ixvafen.base.extension.postEvent
import f.c.a.n.e_2
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import n.l.f.d_2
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
        val type = ParameterizedTypeImpl[BaseResult::class.java, mType] // 获取泛型类型
        try {
            val data = Converter.convert(response, type) as BaseResult<T>
            var t = data.data
            // For String results, null data becomes "", so a 200 with no body still counts as
            // success.
            if (t == null && mType == String::class.java) {
                t = "" as T
            }
            // Success needs both state 200 and non-null data. A 200 with null data (other than
            // String) falls through and is thrown as an error with code "200".
            if (data.state == 200 && (t != null)) {
                return t
            }
            postEvent(data)
            // The event is posted before this runs, so it still gets the original message. The
            // thrown error carries an empty one.
            if (data.state == 405) {
                data.msg = ""
            }
            throw d_2(data.state.toString(), data.msg, response)
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is JsonSyntaxException, is JsonParseException, is JSONException, is MalformedJsonException -> {
                    throw d_2("500", "数据解析错误，请稍后再试", response)
                }
                is d_2 -> {
                    throw d_2(e.a(), e.message, response)
                }
                is e_2 -> {
                    throw d_2(e.a().toString(), "网络异常(${e.a()},${e.message})", response)
                }
                is UnknownHostException -> {
                    throw d_2("500", "网络连接失败，请检查后再试", response)
                }
                is ConnectTimeoutException, is SocketTimeoutException -> {
                    throw d_2("500", "请求超时，请稍后再试", response)
                }
                is IOException -> {
                    throw d_2("500", "网络异常", response)
                }
                else -> {
                    // Unrecognised exceptions are thrown with code "200", not "500".
                    throw d_2("200", "系统错误：${e.message}", response)
                }
            }
        }
    }
}
