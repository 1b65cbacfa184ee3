/*
 * Fetches the user's profile, training statistics and medal count from SafeTrainRepository and
 * publishes each to its own LiveData with postValue. The three calls are independent and need no
 * order, and each launch passes null and an empty lambda as its second and third arguments.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.extension.toJson
import com.ixvafen.base.model.UserInfoResponse
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.MineStatisticData

class MineTrainViewModel(application: Application) : BaseViewModel(application) {

    val statisticData = MutableLiveData<MineStatisticData>()
    val userInfoLiveData = MutableLiveData<UserInfoResponse>()

    fun getData() {
        launch({
            val response = SafeTrainRepository.getUserInfo(Config.extUserId)
            // Only code 200 publishes the profile and caches it as JSON under key_user_info; any
            // other code shows a failure toast and leaves both unchanged.
            if (response.code == 200) {
                userInfoLiveData.postValue(response)
                MMKVUtil.encode("key_user_info", response.toJson())
            } else {
                toast("获取个人信息失败")
            }

        }, null, {})
    }

    fun getStatistics() {
        launch({
            val data = SafeTrainRepository.getStatistics()
            statisticData.postValue(data)
        }, null, {})
    }

    val medalCount = MutableLiveData<Int>()

    fun loadMedalCount() {
        launch({
            val response = SafeTrainRepository.getMedal()
            medalCount.postValue(response.userGetMedal)
        }, null, {})
    }

}
