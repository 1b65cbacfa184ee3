// Stand-in for RxHttp's request Param (RxHttp is not served here): the method, URL, parameters,
// files and headers of one request, as a query (GET), a form (multipart when it carries files) or a
// JSON object (written with the request's Moshi converter).
package rxhttp.wrapper.param

import java.io.File
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.converter.MoshiConverter

class Param internal constructor(var url: String, private val kind: Kind) {
    internal enum class Kind { QUERY, FORM, JSON }

    private val params = ArrayList<Pair<String, Any?>>()
    private val files = ArrayList<Pair<String, File>>()
    private val headers = Headers.Builder()

    fun add(key: String, value: Any?): Param = apply { params.add(key to value) }

    fun addFile(key: String, file: File): Param = apply { files.add(key to file) }

    fun addHeader(key: String, value: String): Param = apply { headers.add(key, value) }

    internal fun buildRequest(converter: MoshiConverter): Request {
        val builder = Request.Builder().headers(headers.build()).tag(MoshiConverter::class.java, converter)
        if (kind == Kind.QUERY) {
            val httpUrl = url.toHttpUrl().newBuilder()
            params.filter { it.second != null }.forEach { httpUrl.addQueryParameter(it.first, it.second.toString()) }
            return builder.url(httpUrl.build()).get().build()
        }
        return builder.url(url).post(if (kind == Kind.JSON) jsonBody(converter) else formBody()).build()
    }

    private fun jsonBody(converter: MoshiConverter): RequestBody {
        val json = converter.moshi.adapter(Any::class.java).toJson(LinkedHashMap(params.toMap()))
        return json.toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    private fun formBody(): RequestBody {
        if (files.isEmpty()) {
            val form = FormBody.Builder()
            params.filter { it.second != null }.forEach { form.add(it.first, it.second.toString()) }
            return form.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        params.filter { it.second != null }.forEach { multipart.addFormDataPart(it.first, it.second.toString()) }
        files.forEach {
            // Each file part is sent as application/octet-stream in this stub, whereas RxHttp
            // picks the part's media type from the file name and falls back to octet-stream only
            // when the name gives none.
            multipart.addFormDataPart(it.first, it.second.name, it.second.asRequestBody("application/octet-stream".toMediaType()))
        }
        return multipart.build()
    }
}
