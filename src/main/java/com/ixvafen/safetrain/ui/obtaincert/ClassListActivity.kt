/*
 * Lists classes in a BaseListActivity and returns the tapped class's id to the calling activity as
 * its result. The adapter styles each row by class status, getListData fetches the whole list, and
 * onItemClick hands back the id under the key classInfoId.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.ObtainCertClassInfo
import com.ixvafen.safetrain.databinding.ItemClassBinding
import com.ixvafen.safetrain.ui.base.BaseListActivity

class ClassListActivity : BaseListActivity<ObtainCertClassInfo, ItemClassBinding>() {

    override fun addItemDecoration(): Boolean = false

    private val listAdapter by lazy {
        DataBindingAdapter<ObtainCertClassInfo, ItemClassBinding>(R.layout.item_class,
            { binding, item, holder ->
                binding.classInfo = item
                // Rows with status 开班中 get the orange badge and a border of width 1. Any other
                // status gets the c_be badge colour and no border.
                binding.tvClassStatus.delegate.solidColor =
                    resources.getColor(if (item.classStatus == "开班中") R.color.orenge_color else R.color.c_be)
                binding.rootLayout.delegate.strokeWidth =
                    if (item.classStatus == "开班中") 1 else 0
            })
    }
    override fun getAdapter(): DataBindingAdapter<ObtainCertClassInfo, ItemClassBinding> {
        return listAdapter
    }

    /**
     * pageNo and pageSize are ignored, so each call returns the full class list, copied into the
     * java.util.ArrayList that this override must return.
     */
    override suspend fun getListData(pageNo: Int, pageSize: Int): java.util.ArrayList<ObtainCertClassInfo> {
        val list = SafeTrainRepository.getClassList()
        return java.util.ArrayList(list)
    }

    override fun getToolbarTitle(): String {
        return "班级"
    }

    override fun whiteBackground(): Boolean {
        return false
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Destructuring takes the first component of ObtainCertClassInfo as the id. It is sent as
        // a string, so the caller reads it back with the classInfoId key.
        val (id) = adapter.getItem(position) as ObtainCertClassInfo
        val intent = Intent()
        intent.putExtra("classInfoId",id.toString())
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}
