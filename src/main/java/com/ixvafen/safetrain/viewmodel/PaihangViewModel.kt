/*
 * Loads two ranking lists from SafeTrainRepository into LiveData for the screen to observe, and
 * getData chooses which one by its flag: true for the points ranking, false for the duration
 * ranking. Each list is requested only while its LiveData is still null or empty.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.IntegralSummaryBean
import com.ixvafen.safetrain.bean.XueShiSummaryBean

class PaihangViewModel(application: Application) : BaseViewModel(application) {

    val integeralDtos = MutableLiveData<List<IntegralSummaryBean>>()
    val durationDtos = MutableLiveData<List<XueShiSummaryBean>>()

    /**
     * Raised by one in onStart on every launch, including launches that skip the request because
     * data is already present.
     */
    private var pageNo1 = 0
    private var pageNo2 = 0

    private fun getJifenPaihang() {
        launch({
            // The check runs inside the coroutine, so a second tab switch after rows arrive makes
            // no request, while a null or empty result is requested again next time.
            if (integeralDtos.value.isNullOrEmpty()) {
                val result = SafeTrainRepository.getJifenPaihang()
                integeralDtos.postValue(result.rows)
            }
        }, onStart = {
            pageNo1++
        })
    }

    private fun getShichangPaihang() {
        launch({
            if (durationDtos.value.isNullOrEmpty()) {
                val result = SafeTrainRepository.getShichangPaihang()
                durationDtos.postValue(result.rows)
            }
        }, onStart = {
            pageNo2++
        })
    }

    fun getData(isJifen: Boolean) {
        if (isJifen) {
            getJifenPaihang()
        } else {
            getShichangPaihang()
        }
    }

}
