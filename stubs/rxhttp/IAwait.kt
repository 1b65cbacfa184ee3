// Stand-in for RxHttp's coroutine API (RxHttp is not served here): IAwait and the toParser /
// toClass / toDownload / onErrorReturn calls on a request. The call runs on OkHttp's threads and is
// cancelled with the coroutine; a reply is parsed off the main thread.
package rxhttp

import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

interface IAwait<T> {
    suspend fun await(): T
}

fun <T> RxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T {
        val response = newCall().awaitResponse()
        return withContext(Dispatchers.IO) { response.use { parser.onParse(it) } }
    }
}

inline fun <reified T> RxHttp.toClass(): IAwait<T> = toParser(object : SimpleParser<T>() {})

/**
 * Writes the reply body to destPath and returns that path; progress is called in context (or on
 * the downloading thread when context is null) each time the percentage grows.
 */
fun RxHttp.toDownload(
    destPath: String,
    context: CoroutineContext? = null,
    progress: (suspend (Progress) -> Unit)? = null
): IAwait<String> = object : IAwait<String> {
    override suspend fun await(): String {
        val response = newCall().awaitResponse()
        return withContext(Dispatchers.IO) {
            response.use {
                if (!it.isSuccessful) throw HttpStatusCodeException(it)
                val body = it.body!!
                val total = body.contentLength()
                val file = File(destPath)
                file.parentFile?.mkdirs()
                var done = 0L
                var lastPercent = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val p = Progress(done, total)
                            if (progress != null && p.progress > lastPercent) {
                                lastPercent = p.progress
                                if (context == null) progress(p) else withContext(context) { progress(p) }
                            }
                        }
                    }
                }
                destPath
            }
        }
    }
}

/** On a failure, the value that map returns (map may also rethrow). */
fun <T> IAwait<T>.onErrorReturn(map: suspend (Throwable) -> T): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = try {
        this@onErrorReturn.await()
    } catch (e: Throwable) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        map(e)
    }
}

private suspend fun Call.awaitResponse(): Response = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
        override fun onResponse(call: Call, response: Response) = cont.resume(response)
    })
}
