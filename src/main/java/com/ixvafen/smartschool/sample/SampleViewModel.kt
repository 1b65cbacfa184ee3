/*
 * Holds the sample screen's LiveData: text set to a fixed message on each click, plus the picked
 * image value.
 */
package com.ixvafen.smartschool.sample

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.mvvm.BaseViewModel

class SampleViewModel(application: Application) : BaseViewModel(application) {

    val dataLiveData = MutableLiveData<String>()
    val imgUrl = MutableLiveData<String>()

    fun click(v: View) {
        dataLiveData.postValue("点击了")
    }
}
