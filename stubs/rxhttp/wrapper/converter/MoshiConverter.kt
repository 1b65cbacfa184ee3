// Stand-in for RxHttp's MoshiConverter (RxHttp is not served here): the members the app calls, and
// the conversion of a reply body with the given Moshi.
package rxhttp.wrapper.converter

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.ResponseBody

class MoshiConverter private constructor(val moshi: Moshi) {
    fun <T> convert(body: ResponseBody, type: Type): T = body.use {
        moshi.adapter<T>(type).fromJson(it.source()) ?: throw IllegalStateException("null body for $type")
    }

    companion object {
        @JvmStatic
        fun create(moshi: Moshi): MoshiConverter = MoshiConverter(moshi)
    }
}
