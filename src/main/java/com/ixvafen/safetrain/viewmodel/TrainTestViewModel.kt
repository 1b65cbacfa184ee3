/*
 * Declares a screen view model that adds nothing to BaseViewModel.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import com.ixvafen.base.mvvm.BaseViewModel

class TrainTestViewModel(application: Application) : BaseViewModel(application) {

}
