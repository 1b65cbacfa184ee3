// Stand-in for RxHttp's Converter helper (RxHttp is not served here): checks the HTTP status, then
// converts the body with the converter the request was sent with.
package rxhttp.wrapper.utils

import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.converter.MoshiConverter
import rxhttp.wrapper.exception.HttpStatusCodeException

object Converter {
    @JvmStatic
    fun <T> convert(response: Response, type: Type): T {
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        val converter = response.request.tag(MoshiConverter::class.java)
            ?: throw IllegalStateException("no converter for ${response.request.url}")
        return converter.convert(response.body!!, type)
    }
}
