// Stand-in for RxHttp's ParseException (RxHttp is not served here): a parser's failure, with the
// error code as text, the message and the response it came from.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException(val errorCode: String, message: String?, val response: Response?) : IOException(message)
