// The cloud player API of the backend replacement (see BackendServer), under /cloud/: what
// com.weldemex.cloud.core.data.api asks of HttpUtils.BASE_URL (sdk_api/play, playlists with
// &json=1, m3u8 definitions, keys, subtitles, segments, document pages, uploads); the WeldeMex
// activity API under /weldemex/; the served files under /files/; and the H5 pages under /h5/.
package backend

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

object Cloud {
    private val d get() = Db.d
    private val IV = ByteArray(16).also { it[15] = 1 }

    /** A play token of the cloud resource behind an activity (app path /basic/zyxtCiedu/getToken). */
    fun token(c: Call, activityId: String): Map<String, Any?> {
        val res = d.l("cloud").find { it.s("activityId") == activityId } ?: throw Fail(500, "资源不存在")
        return mapOf("globalId" to res.s("resNo"), "token" to issue(res.s("resNo"), c.uid))
    }

    private fun issue(resNo: String, userId: Long): String {
        val token = java.util.UUID.randomUUID().toString().replace("-", "")
        d.l("cloudTokens").add(mutableMapOf("token" to token, "resNo" to resNo, "userId" to userId))
        return token
    }

    /** A Qiniu upload token (access key, sign, url-safe base64 of the put policy) for one key, checked by Qiniu.kt. */
    private fun uploadToken(no: String, key: String): String {
        val policy = BackendServer.toJson(mapOf("scope" to "cloud:$key", "deadline" to System.currentTimeMillis() / 1000 + 3600))
        // Unlike a real Qiniu upload token, where the middle part is the URL-safe base64 of an
        // HMAC-SHA1 signature of the encoded put policy, made with the secret key, this stub puts
        // a random 32-character hex string there and uses the fixed access key "backend". Only the
        // policy part, with its bucket:key scope and deadline one hour ahead in Unix seconds,
        // follows Qiniu's form.
        val token = "backend:" + java.util.UUID.randomUUID().toString().replace("-", "") + ":" +
            java.util.Base64.getUrlEncoder().encodeToString(policy.toByteArray())
        d.l("cloudTokens").add(mutableMapOf("token" to token, "resNo" to no, "userId" to 0L))
        return token
    }

    private fun resource(c: Call): M {
        val res = d.l("cloud").find { it.s("resNo") == c.s("resNo") } ?: throw Fail(404, "resource not found")
        if (d.l("cloudTokens").none { it.s("token") == c.s("token") && it.s("resNo") == res.s("resNo") }) throw Fail(401, "invalid token")
        return res
    }

    fun serve(c: Call, path: String) {
        try {
            when {
                path == "sdk_api/play" -> json(c, play(c))
                path == "playlist" -> {
                    val res = resource(c)
                    val levels = (res["levels"] as List<*>).map { str(it) }
                    val q = "resNo=${res.s("resNo")}&token=${c.s("token")}"
                    if (c.s("json") == "1") json(c, levels.map { mapOf("level" to it, "url" to "${c.base}/cloud/hls/${res.s("resNo")}/$it.m3u8?$q") })
                    else text(c, "application/vnd.apple.mpegurl", "#EXTM3U\n" + levels.joinToString("") {
                        "#EXT-X-STREAM-INF:BANDWIDTH=${if (it == "SHD") 800000 else 300000},NAME=\"$it\"\n${c.base}/cloud/hls/${res.s("resNo")}/$it.m3u8?$q\n"
                    })
                }
                path.startsWith("hls/") && path.endsWith(".m3u8") -> {
                    val res = resource(c)
                    val level = path.substringAfterLast('/').removeSuffix(".m3u8")
                    if (level !in (res["levels"] as List<*>)) throw Fail(404, "definition not found")
                    val t = String(Db.read("files/hls/${level.lowercase()}.m3u8")!!, Charsets.UTF_8)
                    text(c, "application/vnd.apple.mpegurl", t.replace("{base}", c.base).replace("{resNo}", res.s("resNo")).replace("{token}", c.s("token")))
                }
                path.startsWith("hls/") && path.endsWith(".ts") -> {
                    val plain = Db.read("files/hls/${path.substringAfterLast('/')}") ?: throw Fail(404, "segment not found")
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Db.read("files/hls/key.bin"), "AES"), IvParameterSpec(IV))
                    BackendServer.send(c.ex, 200, "video/mp2t", cipher.doFinal(plain))
                }
                path == "key" -> resource(c).let { BackendServer.send(c.ex, 200, "application/octet-stream", Db.read("files/hls/key.bin")!!) }
                path == "subtitle" -> text(c, "text/vtt", String(Db.read("files/hls/${resource(c).s("subtitle")}")!!, Charsets.UTF_8))
                path == "doc" -> resource(c).let { res ->
                    val pages = (res["pages"] as List<*>).map { "${c.base}/files/${str(it)}" }
                    text(c, "text/html", String(Db.read("files/doc.html")!!, Charsets.UTF_8).replace("{title}", res.s("title"))
                        .replace("{pages}", BackendServer.toJson(pages)).replace("{token}", c.s("token")))
                }
                path == "upload/start" -> {
                    if (c.s("name").isEmpty()) throw Fail(400, "name required")
                    val no = c.s("resumeNo").ifEmpty { "U" + Db.id() }
                    if (d.l("cloudUploads").none { it.s("no") == no }) d.l("cloudUploads").add(mutableMapOf("no" to no, "name" to c.s("name"), "extno" to c.s("extno"), "status" to "uploading"))
                    json(c, mapOf("no" to no, "reskey" to "upload/$no-${c.s("name")}", "uploadToken" to uploadToken(no, "upload/$no-${c.s("name")}")))
                }
                path == "upload" -> {
                    val file = c.files["file"] ?: throw Fail(400, "file required")
                    val no = c.s("no").ifEmpty { "U" + Db.id() }
                    d.l("uploads").add(mutableMapOf("name" to "upload/$no", "bytes" to file))
                    d.l("cloudUploads").add(mutableMapOf("no" to no, "name" to (c.s("name").ifEmpty { no }), "status" to "uploaded", "size" to file.size))
                    json(c, mapOf("no" to no, "size" to file.size.toString(), "url" to "${c.base}/files/upload/$no"))
                }
                path == "upload/finish" || path == "upload/test/finish" -> {
                    val up = d.l("cloudUploads").find { it.s("no") == c.s("no") } ?: throw Fail(404, "upload not found")
                    up["status"] = "ok"
                    if (path == "upload/finish") json(c, mapOf("no" to up.s("no"), "status" to "ok")) else text(c, "text/plain", up.s("no"))
                }
                path.startsWith("resources/") && c.ex.requestMethod == "DELETE" -> {
                    val no = path.removePrefix("resources/")
                    if (!d.l("cloudUploads").removeIf { it.s("no") == no }) throw Fail(404, "resource not found")
                    d.l("uploads").removeIf { it.s("name") == "upload/$no" }
                    text(c, "text/plain", "ok")
                }
                else -> throw Fail(404, "not found")
            }
        } catch (f: Fail) {
            BackendServer.send(c.ex, f.state, "application/json", BackendServer.toJson(mapOf("error" to mapOf("code" to f.state, "message" to f.message))).toByteArray())
        }
    }

    private fun play(c: Call): Map<String, Any?> {
        val res = resource(c)
        val q = "resNo=${res.s("resNo")}&token=${c.s("token")}"
        val args = mutableMapOf<String, Any?>("followToken" to issue(res.s("resNo"), 0), "headLength" to res.n("headLength"), "isPreview" to false,
            "watermarkUrl" to "")
        if (res.s("type") == "VIDEO") {
            args["playlistType"] = "m3u8"
            args["playlist"] = "${c.base}/cloud/playlist?$q"
            args["subtitles"] = listOfNotNull(res.s("subtitle").takeIf { it.isNotEmpty() }?.let { mapOf("name" to it, "url" to "${c.base}/cloud/subtitle?$q") })
        } else {
            args["webViewUrl"] = "${c.base}/cloud/doc?$q"
            args["images"] = (res["pages"] as List<*>).map { "${c.base}/files/${str(it)}" }
        }
        return mapOf("type" to res.s("type").lowercase(), "args" to args)
    }

    /** The WeldeMex activity API (raw replies): /api/activitys/{id}. */
    fun weldeMex(c: Call, path: String) {
        val reply: Any = if (Db.session(c.ex.requestHeaders.getFirst("Authorization")) == null) mapOf("error" to mapOf("code" to 401, "message" to "未登录"))
        else if (!path.startsWith("/api/activitys/")) mapOf("error" to mapOf("code" to 404, "message" to "not found"))
        else d.l("cloud").find { it.s("activityId") == path.substringAfterLast('/') }?.let {
            mapOf("id" to it.s("activityId"), "title" to it.s("title"), "mediaId" to it.s("resNo"), "mediaStorage" to "cloud", "finishType" to "time",
                "finishData" to "1", "finishDetail" to "", "startTime" to "0", "content" to it.s("title"))
        } ?: mapOf("error" to mapOf("code" to 404, "message" to "活动不存在"))
        json(c, reply, if (reply is Map<*, *> && "error" in reply) 404 else 200)
    }

    /** A file of stubs/backend/files/ or an uploaded one. */
    fun file(c: Call, name: String) {
        val bytes = d.l("uploads").find { it.s("name") == name }?.get("bytes") as? ByteArray ?: Db.read("files/$name")
        if (bytes == null) return BackendServer.send(c.ex, 404, "text/plain", "not found".toByteArray())
        val types = mapOf("apk" to "application/vnd.android.package-archive", "pdf" to "application/pdf", "png" to "image/png", "jpg" to "image/jpeg",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "html" to "text/html;charset=UTF-8", "vtt" to "text/vtt")
        BackendServer.send(c.ex, 200, types[name.substringAfterLast('.')] ?: "application/octet-stream", bytes)
    }

    private fun json(c: Call, v: Any?, status: Int = 200) = BackendServer.send(c.ex, status, "application/json;charset=UTF-8", BackendServer.toJson(v).toByteArray())
    private fun text(c: Call, type: String, s: String) = BackendServer.send(c.ex, 200, "$type;charset=UTF-8", s.toByteArray())
}

/** The H5 pages under NetWorkConfig.H5_URL: notice and message details, and the training sign-up form. */
object H5 {
    fun serve(c: Call, path: String) {
        val d = Db.d
        val page = when {
            path.startsWith("/app-detail/") -> d.l("notices").find { it.s("noticeId") == path.substringAfterLast('/') && path.startsWith("/app-detail/${it.s("columnId")}/") }
                ?.let { "<h2>${it.s("noticeTitle")}</h2><p class=m>${it.s("publisherName")} ${it.s("createTime")}</p>${it.s("noticeContent")}" }
            path == "/app-apply" && c.ex.requestMethod == "POST" -> {
                if (c.s("realName").isBlank() || c.s("phone").isBlank()) "<h2>报名失败</h2><p>请填写姓名和手机号</p>"
                else { d.l("signups").add(c.p.toMutableMap().also { it["createTime"] = now() }); "<h2>报名成功</h2><p>${c.s("realName")}，我们会尽快与您联系。</p>" }
            }
            path == "/app-apply" -> String(Db.read("files/apply.html")!!, Charsets.UTF_8)
            else -> null
        }
        val html = "<!DOCTYPE html><html><head><meta charset=utf-8><meta name=viewport content='width=device-width'><style>body{font-family:sans-serif;padding:12px}.m{color:#999}</style></head><body>${page ?: "<h2>页面不存在</h2>"}</body></html>"
        BackendServer.send(c.ex, if (page == null) 404 else 200, "text/html;charset=UTF-8", html.toByteArray())
    }
}

/** Face comparison for /system/face/compare: how alike two photos are (0-100), from their 8x8 grey thumbnails. */
object Face {
    fun similarity(a: ByteArray, b: ByteArray): Double {
        val ga = grey(a); val gb = grey(b)
        if (ga == null || gb == null) return if (a.contentEquals(b)) 100.0 else 0.0
        return Math.round(1000.0 * (1 - ga.indices.sumOf { Math.abs(ga[it] - gb[it]) } / 64.0 / 255)) / 10.0
    }

    private fun grey(bytes: ByteArray): IntArray? {
        val img = ImageIO.read(ByteArrayInputStream(bytes)) ?: return null
        val small = BufferedImage(8, 8, BufferedImage.TYPE_BYTE_GRAY)
        small.createGraphics().apply { drawImage(img, 0, 0, 8, 8, null); dispose() }
        return IntArray(64) { small.raster.getSample(it % 8, it / 8, 0) }
    }
}
