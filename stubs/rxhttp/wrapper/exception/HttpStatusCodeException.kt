// Stand-in for RxHttp's HttpStatusCodeException (RxHttp is not served here): thrown when a reply's
// HTTP status is not 2xx, before its body is converted; statusCode is the status as text.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class HttpStatusCodeException(val response: Response) : IOException("${response.code} ${response.message}") {
    val statusCode: String get() = response.code.toString()
}
