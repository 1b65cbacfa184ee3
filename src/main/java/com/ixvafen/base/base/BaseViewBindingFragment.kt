/*
 * Inflates a ViewBinding that subclasses create in onCreateView and clears it in onDestroyView, so
 * binding is usable only between those calls. Reading it before creation or after the view is
 * destroyed throws NullPointerException.
 */
package com.ixvafen.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null
    val binding get() = _binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so BaseFragment's teardown runs while the binding still exists.
        _binding = null
    }

}
