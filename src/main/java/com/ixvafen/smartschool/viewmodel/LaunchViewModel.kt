/*
 * Exposes a LiveData slot for update information and a version-check entry point that starts a
 * coroutine through the base launch helper.
 */
package com.ixvafen.smartschool.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.model.UpdateInfo
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch

class LaunchViewModel(application: Application) : BaseViewModel(application) {

    val updateInfo = MutableLiveData<UpdateInfo>()

    fun checkVersionUpdate() {
        launch() {
        }
    }

}
