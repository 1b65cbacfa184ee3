/*
 * Loads points data from SafeTrainRepository inside launch, posts the whole response to jifen for
 * observers, and passes its rule list to a lazily created data-binding adapter. Each row binds its
 * rule and picks its background from meetConditions.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.JifenResponse
import com.ixvafen.safetrain.bean.JifenRole
import com.ixvafen.safetrain.databinding.ItemJifenTaskBinding

class MyJifenViewModel(application: Application) : BaseViewModel(application) {
    val adapter by lazy {
        DataBindingAdapter<JifenRole, ItemJifenTaskBinding>(R.layout.item_jifen_task)
        { binding, item, holder ->
            binding.jifenRole = item
            binding.root.setBackgroundResource(
                when (item.meetConditions) {
                    1 -> R.mipmap.bg_jifen2
                    else -> R.mipmap.bg_jifen0
                }
            )
        }
    }
    val jifen = MutableLiveData<JifenResponse>()
    fun getMyjifen(){
        launch {
            val ret = SafeTrainRepository.getJifenInfo()
            jifen.postValue(ret)
            // The rows come from the same response that was just posted to jifen.
            adapter.addData(ret.zyxtIntegralRulesResponseDtoList)
        }
    }
}
