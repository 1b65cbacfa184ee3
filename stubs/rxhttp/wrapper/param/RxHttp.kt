// Stand-in for the RxHttp class that RxHttp's annotation processor generates for this app (RxHttp
// is not served here): get/postForm/postJson on the default domain NetWorkConfig.BaseUrl, the
// WeldeMexUrl domain, the default converter NetWorkConfig.moshiJsonConverter, and the OkHttp call
// that carries the request after RxHttpPlugins' param assembly.
package rxhttp.wrapper.param

import com.ixvafen.base.network.NetWorkConfig
import java.io.File
import okhttp3.Call
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

class RxHttp private constructor(val param: Param) {
    private var okClient: OkHttpClient? = null

    fun add(key: String, value: Any?): RxHttp = apply { param.add(key, value) }

    fun addFile(key: String, file: File): RxHttp = apply { param.addFile(key, file) }

    fun addHeader(key: String, value: String): RxHttp = apply { param.addHeader(key, value) }

    fun setOkClient(okClient: OkHttpClient): RxHttp = apply { this.okClient = okClient }

    /** A relative path goes to NetWorkConfig.WeldeMexUrl instead of the default domain. */
    fun setDomainToWeldeMexUrlIfAbsent(): RxHttp = apply { param.url = withDomain(NetWorkConfig.WeldeMexUrl, param.url) }

    fun newCall(): Call {
        param.url = withDomain(NetWorkConfig.BaseUrl, param.url)
        val request = RxHttpPlugins.onParamAssembly(param).buildRequest(NetWorkConfig.moshiJsonConverter)
        RxHttpPlugins.log("${request.method} ${request.url}")
        return (okClient ?: RxHttpPlugins.getOkHttpClient()).newCall(request)
    }

    companion object {
        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?): RxHttp = RxHttp(Param(format(url, formatArgs), Param.Kind.QUERY))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?): RxHttp = RxHttp(Param(format(url, formatArgs), Param.Kind.FORM))

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?): RxHttp = RxHttp(Param(format(url, formatArgs), Param.Kind.JSON))

        private fun format(url: String, formatArgs: Array<out Any?>): String =
            if (formatArgs.isEmpty()) url else String.format(url, *formatArgs)

        private fun withDomain(domain: String, url: String): String = when {
            url.startsWith("http://") || url.startsWith("https://") -> url
            domain.endsWith("/") && url.startsWith("/") -> domain + url.substring(1)
            domain.endsWith("/") || url.startsWith("/") -> domain + url
            else -> "$domain/$url"
        }
    }
}
