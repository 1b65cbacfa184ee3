/*
 * Lists the favorited questions for one class and opens a tapped question in a detail screen. A
 * tap records the row position, fetches that question's info and starts the detail screen through
 * a result launcher. When the detail screen returns RESULT_OK, the recorded row is removed from
 * the adapter. Leaving by back or by toolbar navigation reports RESULT_OK to the caller.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.ObtainCertFavoritesResponse
import com.ixvafen.safetrain.databinding.ItemCertCollectExamBinding
import com.ixvafen.safetrain.ui.base.BaseListActivity
import com.ixvafen.safetrain.ui.mine.CollectExamDetailActivity

class ObtainCertFavoritesQuestionActivity :
    BaseListActivity<ObtainCertFavoritesResponse, ItemCertCollectExamBinding>(){

    private var clickPosition = 0

    /**
     * "0" is used when no id is supplied.
     */
    private val classInfoId: String by intentExtras(name = "classInfoId", defaultValue = "0")

    private val listAdapter by lazy {
        DataBindingAdapter<ObtainCertFavoritesResponse, ItemCertCollectExamBinding>(R.layout.item_cert_collect_exam) { binding, item,_ ->
            binding.tvTitle.text = item.topic
            binding.tvTime.text = item.createTime
        }
    }

    /**
     * Any other result code leaves the list as it is.
     */
    private val launcher = registerForActivityResult {
        when (it.resultCode) {
            RESULT_OK -> {
                listAdapter.removeAt(clickPosition)
            }
        }
    }

    override fun getAdapter() = listAdapter

    override fun getToolbarTitle() = "收藏夹"

    /**
     * pageNo and pageSize are ignored; the repository returns the class's full favorites list.
     */
    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<ObtainCertFavoritesResponse> {
        return SafeTrainRepository.getObtainCertCollect(classInfoId)
    }

    override fun navigationEvent() {
        setResult(RESULT_OK)
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val favoritesResponse = adapter.getItem(position) as ObtainCertFavoritesResponse
        // Stored before the fetch so the launcher callback knows which row to drop.
        clickPosition = position
        // The loading indicator covers the fetch and is hidden in onFinally whether or not the
        // fetch succeeds.
        launch({
            val topicInfo = SafeTrainRepository.getTopicInfo(favoritesResponse.topicId.toString(), classInfoId)
            val intent = Intent(this@ObtainCertFavoritesQuestionActivity, CollectExamDetailActivity::class.java)
            // Only the first topic returned is passed on.
            intent.putExtra("questionInfo", topicInfo[0])
            intent.putExtra("classInfoId", classInfoId)
            launcher.launch(intent)
        }, onStart = {
            showLoading()
        }, onFinally = {
            hideLoading()
        })
    }
}
