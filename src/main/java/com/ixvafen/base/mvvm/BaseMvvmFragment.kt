/*
 * Fragment counterpart of the MVVM base activity: onCreateView inflates the layout unattached,
 * binds the view model as the viewModel variable and maps its loading and toast LiveData to
 * loading calls and toasts. The view model class comes from the subclass's type arguments via
 * VMUtils and is scoped to this fragment, not to its activity.
 */
package com.ixvafen.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.base.BR

abstract class BaseMvvmFragment <VB : ViewDataBinding, VM : BaseViewModel>(@LayoutRes private val layoutId: Int)
    : BaseFragment() {

    lateinit var binding: VB
        private set
    private var _viewModel: VM? = null

    val viewModel: VM
        get() {
            if (_viewModel == null) {
                val vmClass = VMUtils.getVMClass<VM>(javaClass)
                _viewModel = ViewModelProvider(this).get(vmClass)
            }
            return _viewModel!!
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<VB>(layoutInflater, layoutId, container, false)
        // Tying the binding and observers to viewLifecycleOwner drops them when the view is
        // destroyed, so a later onCreateView registers fresh observers instead of stacking
        // duplicates.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.setVariable(BR.viewModel, viewModel)

        viewModel.mLoading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            }else{
                hideLoading()
            }
        }

        viewModel.mToast.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        return binding.root
    }
}
