/*
 * Parses a BaseZyxtResult envelope, whose status field is code. Any code other than 200 posts the
 * envelope as an event and throws a ParseException. Code 200 returns the data, and the catch
 * remaps every exception, including that one, to a code and message.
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
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import okhttp3.Response
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.Converter

/***
 * 接口数据解析器
 */
open class ResponseZtxtParser<T> : AbstractParser<T> {
    constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // Builds BaseZyxtResult<mType> so the converter reads the whole envelope before data is
        // taken out.
        val type = ParameterizedTypeImpl[BaseZyxtResult::class.java, mType] // 获取泛型类型
        try {
            val result = Converter.convert(response, type) as BaseZyxtResult<T>
            var data = result.data
            // Both Any and String accept a missing payload, which becomes "".
            if (data == null && (mType == Any::class.java || mType == String::class.java)) {
                data = "" as T
            }
            // Success depends only on code, so null data is not checked at this point.
            if (result.code != 200) {
                postEvent(result)
                throw ParseException(result.code.toString(), result.msg, response)
            }
            // With code 200 and null data for another type, e.g. a list, the !! throws a
            // NullPointerException, which reaches the else branch as code "200" with a
            // system-error message.
            return data!!
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is HttpStatusCodeException -> {
                    // Keeps the status code and message of an HTTP status failure rather than a
                    // generic network message.
                    throw ParseException(e.statusCode, e.message, response)
                }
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
                    // Any exception not matched above is reported with code "200", with its own
                    // message appended to a system-error prefix.
                    throw ParseException("200", "系统错误：${e.message}", response)
                }
            }
        }
    }
}
