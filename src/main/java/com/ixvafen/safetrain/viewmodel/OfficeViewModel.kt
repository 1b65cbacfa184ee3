/*
 * An empty view model that only passes the Application to BaseViewModel.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import com.ixvafen.base.mvvm.BaseViewModel

class OfficeViewModel(application: Application) : BaseViewModel(application) {}
