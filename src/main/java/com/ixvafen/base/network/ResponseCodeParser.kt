/*
 * Parses a response wrapped in a BaseResult envelope and returns only its data, turning every
 * failure into rxhttp's ParseException with a code and a message for the user. A non-200 code or
 * missing data is first passed to postEvent and then thrown. The catch block maps each caught
 * exception to a code and message by its type.
 */
package com.ixvafen.base.network

import com.bumptech.glide.load.HttpException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.ixvafen.base.extension.postEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Response
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.Converter

open class ResponseCodeParser<T> : AbstractParser<T> {

    constructor() : super()

    constructor(type: Type) : super(type)
    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        //1、确定泛型类型
        val type: Type = ParameterizedTypeImpl[BaseResult::class.java, mType] //获取泛型类型
        try {
            //2、调用convert方法将Response转为BaseResult<T>
            val result = Converter.convert(response, type) as BaseResult<T>
            // Missing data is accepted only when T is String, where it becomes "". For any other
            // type it counts as a failure even with code 200.
            val data: T? = if (result.data == null && mType == String::class.java) "" as T else result.data
            if (result.code != 200 || data == null) {
                postEvent(result)
                // For code 405 the server message is cleared, so the thrown exception carries an
                // empty message.
                if (result.code == 405) {
                    result.msg = ""
                }
                // The catch block below catches this exception and rethrows it through its
                // ParseException branch with the same code and message.
                throw ParseException(result.code.toString(), result.msg, response)
            } else {
                return data
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when {
                e is JsonSyntaxException || e is JsonParseException || e is JSONException || e is MalformedJsonException || e is JsonDataException || e is JsonEncodingException ->
                    throw ParseException("500", "数据解析错误，请稍后再试", response)
                e is ParseException ->
                    throw ParseException(e.errorCode, e.message, response)
                e is HttpException -> throw ParseException(e.statusCode.toString() ,"网络异常(" + e.statusCode + "," + e.message + ")", response)
                e is UnknownHostException -> throw ParseException("500", "网络连接失败，请检查后再试", response)
                // Timeouts are checked before IOException because SocketTimeoutException is an
                // IOException and would otherwise get the generic network message.
                e is SocketTimeoutException || e is ConnectTimeoutException -> throw ParseException("500", "请求超时，请稍后再试", response)
                e is IOException -> throw ParseException("500", "网络异常", response)
            }
            //这里是可能出现的未知错误，如代码空指针等
            throw ParseException("200", "系统错误：" + e.message, response)
        }
    }
}
