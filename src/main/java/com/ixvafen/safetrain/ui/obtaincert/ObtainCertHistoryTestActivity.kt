/*
 * Opens a view-model screen for the class id taken from the intent, which defaults to an empty
 * string, and asks the view model for its data once.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.os.Bundle
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.databinding.ActivityCertHistroyTestBinding

class ObtainCertHistoryTestActivity : BaseMvvmActivity<ActivityCertHistroyTestBinding, CertHistoryTestViewModel>
    (R.layout.activity_cert_histroy_test) {
    private val classInfoId by intentExtras("classInfoId", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigationClickListener()
        // With both gestures turned off, the load started in onCreate is the only fetch this
        // screen makes.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.getData(classInfoId)
    }

}
