package com.ixvafen.base.network

import com.ixvafen.base.func.face.FaceCollectResponse
import com.ixvafen.base.model.LoginResponse
import com.ixvafen.base.utils.Config
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser

object Repository  {
    suspend fun login(account: String, password: String): LoginResponse =
            RxHttp.postJson("/auth/apiLogin")
                    .add("username", account)
                    .add("password", password)
                    .toParser(object : SimpleParser<LoginResponse>() {})
                    .await()

    suspend fun uploadFaceFile(file: File): FaceCollectResponse =
            RxHttp.postForm("/system/face/collect")
                    .setOkClient(OkHttpClient().newBuilder()
                            .readTimeout(60L, TimeUnit.SECONDS)
                            .connectTimeout(60L, TimeUnit.SECONDS)
                            .writeTimeout(60L, TimeUnit.SECONDS)
                            .callTimeout(60L, TimeUnit.SECONDS)
                            .build())
                    .addFile("file", file)
                    .add("userId", Config.extUserId)
                    .toParser(object : ResponseZtxtParser<FaceCollectResponse>() {})
                    .await()
}
