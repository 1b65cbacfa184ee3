/*
 * Posts the daily login points through the repository and only then stores today's date under
 * key_login_date, so the activity skips the call for the rest of that day.
 */
package com.ixvafen.safetrain

import android.app.Application

import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.utils.MMKVUtil

class SafeTrainMainViewModel(app: Application) : BaseViewModel(app) {

    /**
     * 添加登录积分
     */
    fun addIntegral() {
        launch({
            SafeTrainRepository.addLoginJifen()
            MMKVUtil.encode(
                "key_login_date",
                DateUtils.getDate("yyyy-MM-dd")
            )
        },
            onStart = {})
    }




}
