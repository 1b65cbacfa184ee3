// Stand-in for RxHttp's MoshiConverter (RxHttp is not served here): the members the app calls.
package rxhttp.wrapper.converter

import com.squareup.moshi.Moshi

class MoshiConverter private constructor(val moshi: Moshi) {
    companion object {
        @JvmStatic
        fun create(moshi: Moshi): MoshiConverter = MoshiConverter(moshi)
    }
}
