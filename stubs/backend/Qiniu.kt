// Qiniu's upload API (com.qiniu.android.storage 7.5), which QiniuUploadManager calls on the
// server of the setting backend.url: the resumable upload in blocks (mkblk, bput, mkfile) and the
// form upload. The token must be one that /cloud/upload/start issued; the file is kept as an
// upload under its key and served at /files/<key>.
package backend

import com.sun.net.httpserver.HttpExchange
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32

object Qiniu {
    private val blocks = HashMap<String, ByteArray>()

    /** The block paths, whose bodies are raw bytes (read here, not by BackendServer's parser). */
    fun serves(ex: HttpExchange, path: String) = ex.requestMethod == "POST" &&
        (path.startsWith("/mkblk/") || path.startsWith("/bput/") || path.startsWith("/mkfile/"))

    fun serve(ex: HttpExchange, path: String, base: String) {
        val body = ex.requestBody.readBytes()
        ex.responseHeaders.set("X-Reqid", UUID.randomUUID().toString())
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("UpToken ")
        synchronized(Db) {
            if (!valid(token)) return reply(ex, 401, mapOf("error" to "bad token"))
            val part = path.split('/')
            when (part[1]) {
                "mkblk" -> block(ex, UUID.randomUUID().toString().replace("-", ""), ByteArray(0), body, base)
                "bput" -> {
                    val have = blocks[part[2]] ?: return reply(ex, 701, mapOf("error" to "no such block"))
                    if (have.size.toString() != part[3]) return reply(ex, 701, mapOf("error" to "offset mismatch"))
                    block(ex, part[2], have, body, base)
                }
                "mkfile" -> {
                    // /mkfile/<size>[/mimeType/<b64>][/key/<b64>][/fname/<b64>]...
                    val params = part.drop(3).chunked(2).associate { it[0] to it.getOrElse(1) { "" } }
                    val key = String(Base64.getUrlDecoder().decode(params["key"] ?: ""), Charsets.UTF_8)
                    val data = String(body, Charsets.UTF_8).split(',').map { blocks.remove(it) ?: return reply(ex, 701, mapOf("error" to "no such block")) }
                        .fold(ByteArray(0)) { a, b -> a + b }
                    if (data.size.toString() != part[2]) return reply(ex, 400, mapOf("error" to "size mismatch"))
                    store(ex, key, data)
                }
            }
        }
    }

    private fun valid(token: String?) = token != null && Db.d.l("cloudTokens").any { it.s("token") == token }

    private fun block(ex: HttpExchange, ctx: String, have: ByteArray, chunk: ByteArray, base: String) {
        blocks[ctx] = have + chunk
        reply(ex, 200, mapOf("ctx" to ctx, "checksum" to ctx, "crc32" to CRC32().apply { update(chunk) }.value,
            "offset" to have.size + chunk.size, "host" to base, "expired_at" to System.currentTimeMillis() / 1000 + 3600))
    }

    /** The form upload (POST / with token, key and file), for files up to 4 MB. */
    fun form(c: Call) {
        c.ex.responseHeaders.set("X-Reqid", UUID.randomUUID().toString())
        if (!valid(c.s("token"))) return reply(c.ex, 401, mapOf("error" to "bad token"))
        store(c.ex, c.s("key"), c.files["file"] ?: return reply(c.ex, 400, mapOf("error" to "file required")))
    }

    private fun store(ex: HttpExchange, key: String, data: ByteArray) {
        Db.d.l("uploads").add(mutableMapOf("name" to key, "bytes" to data))
        val hash = MessageDigest.getInstance("SHA-1").digest(data).joinToString("") { "%02x".format(it) }
        reply(ex, 200, mapOf("key" to key, "hash" to hash))
    }

    private fun reply(ex: HttpExchange, status: Int, v: Any) =
        BackendServer.send(ex, status, "application/json", BackendServer.toJson(v).toByteArray())
}
