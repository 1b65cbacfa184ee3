// A replacement, for this machine, of the servers the app talks to: the training backend
// (SafeTrainRepository and base.network.Repository, at NetWorkConfig.BaseUrl), its H5 pages
// (NetWorkConfig.H5_URL), the WeldeMex activity API (NetWorkConfig.WeldeMexUrl) and the cloud
// player API (HttpUtils.BASE_URL), with Qiniu's upload API for the cloud uploads (Qiniu.kt). It binds to the loopback address only and works on the data
// of seed.json beside it (kept in memory; reset() starts again from the seed).
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors

typealias M = MutableMap<String, Any?>

/** A refusal: answered as the envelope's state and msg (or, for the cloud API, as an HTTP error). */
class Fail(val state: Int, msg: String) : Exception(msg)

/** One request: its parameters (query, form, JSON or multipart fields), files and caller. */
class Call(val ex: HttpExchange, val p: Map<String, Any?>, val files: Map<String, ByteArray>, val base: String) {
    var user: M? = null
    val me: M get() = user ?: throw Fail(405, "登录已失效")
    val uid: Long get() = num(me["userId"])
    fun s(k: String) = p[k]?.let { str(it) } ?: ""
    fun i(k: String, def: Int = 0) = p[k]?.let { str(it).toDoubleOrNull()?.toInt() } ?: def
    fun list(k: String): List<M> = (p[k] as? List<*>)?.filterIsInstance<Map<*, *>>()?.map { m(it) } ?: emptyList()
    /** The tenant the app names, else the caller's first one. */
    val tenant: String get() = s("tenantId").ifEmpty { str((me["tenantIds"] as List<*>).first()) }
}

object BackendServer {
    private var server: HttpServer? = null
    val moshi: Moshi = Moshi.Builder().build()
    private val json = moshi.adapter(Any::class.java)

    /** Starts the server on 127.0.0.1:[port]; a second call does nothing. */
    @JvmStatic
    @Synchronized
    fun start(port: Int) {
        if (server != null) return
        Db.reset()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { ex -> ex.use { serve(it) } }
            executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            start()
        }
    }

    /** Back to the seed data (sessions stay). */
    @JvmStatic
    fun reset() = synchronized(Db) { Db.reset() }

    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toInt() ?: System.getProperty("backend.port", "34567").toInt()
        start(port)
        println("backend on http://127.0.0.1:$port (app API /, H5 /h5, WeldeMex /weldemex, cloud /cloud/)")
    }

    fun toJson(v: Any?): String = json.toJson(v)
    fun fromJson(s: String): Any? = json.fromJson(s)

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${ex.localAddress.port}")
        try {
            if (Qiniu.serves(ex, path)) return Qiniu.serve(ex, path, base)
            val call = parse(ex, base)
            synchronized(Db) {
                when {
                    path.startsWith("/cloud/") -> Cloud.serve(call, path.removePrefix("/cloud/"))
                    path.startsWith("/h5/") || path == "/h5" -> H5.serve(call, path.removePrefix("/h5"))
                    path.startsWith("/files/") -> Cloud.file(call, path.removePrefix("/files/"))
                    path.startsWith("/weldemex/") -> Cloud.weldeMex(call, path.removePrefix("/weldemex"))
                    path == "/" && ex.requestMethod == "POST" -> Qiniu.form(call)
                    else -> app(call, path)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "application/json", toJson(mapOf("code" to 500, "state" to 500, "msg" to "服务异常：${e.message}")).toByteArray())
        }
    }

    /** The app API: the envelope {code,state,msg,data} for toResponse, the bare bean for the raw paths. */
    private fun app(call: Call, path: String) {
        val route = Api.routes[path] ?: Api.prefixed.entries.firstOrNull { path.startsWith(it.key) }?.value
        val raw = path in Api.raw || path.startsWith("/system/user/")
        if (route == null) return send(call.ex, 404, "application/json", toJson(mapOf("code" to 404, "state" to 404, "msg" to "无此接口")).toByteArray())
        val reply: Any? = try {
            if (path !in Api.open) call.user = Db.session(call.ex.requestHeaders.getFirst("Authorization")) ?: throw Fail(405, "登录已失效，请重新登录")
            val data = route(call)
            if (raw) data else envelope(200, "操作成功", data)
        } catch (f: Fail) {
            if (raw) mapOf("code" to f.state, "msg" to f.message, "message" to f.message) else envelope(f.state, f.message ?: "", null)
        }
        send(call.ex, 200, "application/json;charset=UTF-8", toJson(reply).toByteArray())
    }

    private fun envelope(state: Int, msg: String, data: Any?) = mapOf("requestId" to UUID.randomUUID().toString(), "code" to state,
        "state" to state, "success" to (state == 200), "msg" to msg, "timestamp" to now(), "data" to data)

    fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        // A HEAD request (okdownload asks one before a download) gets the headers alone.
        val head = ex.requestMethod == "HEAD"
        ex.sendResponseHeaders(status, if (body.isEmpty() || head) -1 else body.size.toLong())
        if (body.isNotEmpty() && !head) ex.responseBody.write(body)
    }

    private fun parse(ex: HttpExchange, base: String): Call {
        val p = LinkedHashMap<String, Any?>()
        val files = HashMap<String, ByteArray>()
        ex.requestURI.rawQuery?.let { p.putAll(form(it)) }
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val text = String(body, Charsets.UTF_8).trim()
        when {
            type.startsWith("multipart/") -> multipart(body, type.substringAfter("boundary=").trim('"'), p, files)
            text.startsWith("{") -> (norm(fromJson(text)) as Map<*, *>).forEach { (k, v) -> p[k.toString()] = v }
            text.isNotEmpty() -> p.putAll(form(text))
        }
        return Call(ex, p, files, base)
    }

    private fun form(s: String) = s.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") as Any?
    }

    private fun multipart(body: ByteArray, boundary: String, p: MutableMap<String, Any?>, files: MutableMap<String, ByteArray>) {
        val sep = "--$boundary".toByteArray()
        var at = indexOf(body, sep, 0)
        while (at >= 0) {
            val start = at + sep.size + 2
            val next = indexOf(body, sep, start)
            if (next < 0) break
            val head = indexOf(body, "\r\n\r\n".toByteArray(), start)
            val headers = String(body, start, head - start, Charsets.UTF_8)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: ""
            val content = body.copyOfRange(head + 4, next - 2)
            if ("filename=" in headers) files[name] = content else p[name] = String(content, Charsets.UTF_8)
            at = next
        }
    }

    private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
        outer@ for (i in from..a.size - b.size) {
            for (j in b.indices) if (a[i + j] != b[j]) continue@outer
            return i
        }
        return -1
    }
}

// Small helpers over the JSON-shaped data (maps, lists, numbers as Long or Double).
val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
fun now(): String = LocalDateTime.now().format(TIME)
fun today(): String = now().take(10)

/** Numbers as the app reads ids: 3.0 → "3". */
fun str(v: Any?): String = when (v) {
    null -> ""
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    else -> v.toString()
}

fun num(v: Any?): Long = str(v).toDoubleOrNull()?.toLong() ?: 0L

@Suppress("UNCHECKED_CAST")
fun m(v: Any?): M = (v as? MutableMap<String, Any?>) ?: LinkedHashMap((v as Map<String, Any?>))

@Suppress("UNCHECKED_CAST")
fun M.l(k: String): MutableList<M> = getOrPut(k) { ArrayList<M>() } as MutableList<M>
fun Map<String, Any?>.s(k: String) = str(this[k])
fun Map<String, Any?>.n(k: String) = num(this[k])

/** Integral doubles become Long, maps and lists mutable: the seed as the server keeps it. */
fun norm(v: Any?): Any? = when (v) {
    is Double -> if (v % 1.0 == 0.0) v.toLong() else v
    is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to norm(it.value) }
    is List<*> -> v.mapTo(ArrayList()) { norm(it) }
    else -> v
}

/** A page of [rows] as the app's *PageResponse / *ListResponse beans read it. */
fun page(c: Call, rows: List<Any?>, size: Int = 10): M {
    val n = c.i("pageSize", size).coerceAtLeast(1)
    val from = ((c.i("pageNum", 1).coerceAtLeast(1) - 1) * n).coerceAtMost(rows.size)
    return mutableMapOf("code" to 200, "msg" to "查询成功", "rows" to rows.subList(from, minOf(rows.size, from + n)), "total" to rows.size)
}
