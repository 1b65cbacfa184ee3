/*
 * Base activity that inflates a data-binding layout, binds a lazily obtained view model to it as
 * the viewModel variable, and turns the view model's loading and toast LiveData into loading calls
 * and toasts. The view model class comes from the subclass's type arguments via VMUtils, and
 * onCreate must run before binding is read.
 */
package com.ixvafen.base.mvvm

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.BR

open class BaseMvvmActivity <VB : ViewDataBinding, VM : BaseViewModel>(@LayoutRes private val layoutId: Int)
    : BaseActivity() {

    lateinit var binding: VB
        private set
    private var _viewModel: VM? = null

    val viewModel: VM
        get() {
            // Resolved once and cached; a ViewModelProvider scoped to this activity returns the
            // same instance across configuration changes.
            if (_viewModel == null) {
                val vmClass = VMUtils.getVMClass<VM>(javaClass)
                _viewModel = ViewModelProvider(this).get(vmClass)
            }

            return _viewModel!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)

        viewModel.mLoading.observe(this) {
            if (it) {
                showLoading()
            }else{
                hideLoading()
            }
        }

        viewModel.mToast.observe(this){
            Toast.makeText(this@BaseMvvmActivity, it, Toast.LENGTH_SHORT).show()
        }
    }
}
