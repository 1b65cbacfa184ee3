/*
 * Shared view model state observed by the MVVM base screens: mLoading drives the loading display
 * and mToast carries toast text. Its setters assign value directly, so callers must be on the main
 * thread.
 */
package com.ixvafen.base.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val mLoading = MutableLiveData<Boolean>()
    val mToast = MutableLiveData<String>()

    fun showLoading() {
        mLoading.value = true
    }

    fun hideLoading() {
        mLoading.value = false
    }

    fun toast(msg: String) {
        mToast.value = msg
    }

    fun toast(msg: Int) {
        mToast.value = getApplication<Application>().getString(msg)
    }
}
