/*
 * Backs a login screen whose username, password and agreeTerms fields feed login(). That method
 * checks them in order and toasts the first failure. Only when all pass does it call
 * Repository.login in a coroutine, store the user and profile data in MMKV, and post true to
 * loginResult for the view to observe.
 */
package com.ixvafen.smartschool.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.extension.toJson
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.Repository
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.SafeTrainRepository

class LoginViewModel(application: Application) : BaseViewModel(application) {

    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val agreeTerms = MutableLiveData<Boolean>(false)

    fun clear(v: View) {
       username.postValue("")
    }

    /**
     * 登陆
     */
    val loginResult = MutableLiveData<Boolean>()
    fun login(v: View) {
        val username = username.value
        val password = password.value
        if (username.isNullOrEmpty()) {
            toast("请输入帐号")
            return
        }
        if (password.isNullOrEmpty()) {
            toast("请输入密码")
            return
        }
        // agreeTerms starts as false, so the !! holds unless something sets it to null.
        if (!agreeTerms.value!!) {
            toast("请同意《隐私政策》和《服务条款》")
            return
        }
        launch {
            val loginResponse = Repository.login(username, password)
            if (loginResponse.code != 0) {
                toast(loginResponse.message ?: "登录失败")
                return@launch
            }
            // Throwing here leaves MMKV untouched, because nothing has been stored yet.
            if (loginResponse.data.tenant.isEmpty()) {
                throw Exception("用户信息异常")
            }
            MMKVUtil.encode("key_user", loginResponse.data.toJson())
            // The login flag is written only after this call returns, so if it throws, key_user
            // stays stored but login stays unset.
            val userInfoResponse = SafeTrainRepository.getUserInfo(Config.extUserId)
            MMKVUtil.encode("login",true)
            MMKVUtil.encode("key_user_info",userInfoResponse.toJson())
            loginResult.postValue(true)
        }
    }

}
