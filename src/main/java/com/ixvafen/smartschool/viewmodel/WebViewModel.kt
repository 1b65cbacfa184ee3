/*
 * Sets or clears a subject's collected state through SafeTrainRepository in a coroutine and calls
 * the caller's callback only after that request returns; onStart gets an empty block.
 */
package com.ixvafen.smartschool.viewmodel

import android.app.Application
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.SafeTrainRepository

class WebViewModel(application: Application) : BaseViewModel(application) {

    fun doCollect(isCollect: Boolean, subjectId: String, subject: String, callback: () -> Unit) {
        launch({
            SafeTrainRepository.doCollect(isCollect, subjectId, subject)
            callback.invoke()
        }, onStart = {})
    }

}
