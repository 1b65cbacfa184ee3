// Stand-in for RxHttp's Parser (RxHttp is not served here): turns an OkHttp reply into a value.
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
