/*
 * Suspending calls to the auth and face-collection endpoints built with RxHttp, each awaiting the
 * parsed response. login and resetPwd use SimpleParser to read the body straight into their
 * response type. The other three calls go through ResponseZtxtParser, and each takes its target
 * type from the anonymous subclass.
 */
package com.ixvafen.base.network

import com.ixvafen.base.func.face.FaceCollectResponse
import com.ixvafen.base.model.LoginResponse
import com.ixvafen.base.model.ResponseResetPwd
import com.ixvafen.base.model.VerificationCodeResponse
import com.ixvafen.base.model.VisitorRegisterRequest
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

    suspend fun getCode(phone: String): VerificationCodeResponse =
            RxHttp.get("/auth/apiCode")
                    .add("phone", phone)
                    .toParser(object : ResponseZtxtParser<VerificationCodeResponse>() {})
                    .await()

    /**
     * The result is typed as Any, so callers get whatever the converter produces for an untyped
     * value.
     */
    suspend fun visitorRegister(request: VisitorRegisterRequest): Any =
            RxHttp.postJson("/auth/apiRegister")
                    .add("mobile", request.mobile)
                    .add("deptName", request.deptName)
                    .add("nickName", request.nickName)
                    .add("password", request.password)
                    .add("tenantName", request.tenantName)
                    .add("region", request.region)
                    .toParser(object : ResponseZtxtParser<Any>() {})
                    .await()

    suspend fun resetPwd(phone: String, idCard: String): ResponseResetPwd =
            RxHttp.postJson("/auth/apiResetPwd")
                    .add("phone", phone)
                    .add("idCard", idCard)
                    .toParser(object : SimpleParser<ResponseResetPwd>() {})
                    .await()
}
