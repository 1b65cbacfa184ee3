// Stand-in for RxHttp's RxHttpPlugins (RxHttp is not served here): the OkHttpClient that requests go
// through, the debug log switch, and the hook that every request's Param passes before it is sent
// (the app adds its bearer token there).
package rxhttp

import android.util.Log
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    private var okClient: OkHttpClient? = null
    private var debug = false
    private var onParamAssembly: ((Param) -> Param)? = null

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins = apply { okClient = okHttpClient }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okClient ?: OkHttpClient().also { okClient = it }

    /** segmentPrint (printing long logs in parts) does not matter to this stand-in's one-line log. */
    fun setDebug(debug: Boolean, segmentPrint: Boolean): RxHttpPlugins = apply { this.debug = debug }

    fun setOnParamAssembly(onParamAssembly: ((Param) -> Param)?): RxHttpPlugins = apply { this.onParamAssembly = onParamAssembly }

    internal fun onParamAssembly(param: Param): Param = onParamAssembly?.invoke(param) ?: param

    internal fun log(message: String) {
        if (debug) Log.d("RxHttp", message)
    }
}
