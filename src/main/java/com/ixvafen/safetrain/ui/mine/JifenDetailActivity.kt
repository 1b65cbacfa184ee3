/*
 * Shows the user's point-detail records (JifenDetail) as a paged list titled "积分明细", fetching rows
 * from SafeTrainRepository.getJifenDetail and binding each one through item_jifen_detail.
 */
package com.ixvafen.safetrain.ui.mine

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.JifenDetail
import com.ixvafen.safetrain.databinding.ItemJifenDetailBinding
import com.ixvafen.safetrain.ui.base.BaseListActivity

class JifenDetailActivity : BaseListActivity<JifenDetail, ItemJifenDetailBinding>() {
    private val listAdapter by lazy {
        DataBindingAdapter<JifenDetail, ItemJifenDetailBinding>(R.layout.item_jifen_detail){ binding, item, _ ->
            binding.jifenDetail = item
        }
    }

    override fun getAdapter() = listAdapter
    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<JifenDetail> {
        // Only pageNo is forwarded, and the pageSize supplied by the base class is not passed on,
        // so the page length is set by the repository call.
        val pageBean = SafeTrainRepository.getJifenDetail(pageNo)
        return ArrayList(pageBean.rows)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getToolbarTitle(): String
        = "积分明细"

    /**
     * Taps on rows have no effect.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
