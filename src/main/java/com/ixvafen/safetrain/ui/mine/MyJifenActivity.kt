/*
 * Shows the user's points screen. It builds a greeting from the cached user-info JSON and asks the
 * view model to load the points. It then observes the loaded points into the total and today
 * labels. Last, it opens the points detail screen when the detail label is clicked, with repeated
 * clicks debounced.
 */
package com.ixvafen.safetrain.ui.mine

import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import com.ixvafen.base.extension.fromJson
import com.ixvafen.base.extension.isNotNullOrEmpty
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.model.UserInfoResponse
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.widget.GridSpaceItemDecoration
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.databinding.ActivityMyJifenBinding
import com.ixvafen.safetrain.viewmodel.MyJifenViewModel

class MyJifenActivity :
    BaseMvvmActivity<ActivityMyJifenBinding, MyJifenViewModel>(R.layout.activity_my_jifen) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigationClickListener()
        val info = MMKVUtil.decodeString("key_user_info")
        // When nothing is cached under key_user_info, the greeting stays plain; otherwise the JSON
        // is parsed to pull the nickname.
        if (info.isNotNullOrEmpty()) {
            binding.tvUserName.text =
                "你好，${
                    info?.fromJson(UserInfoResponse::class.java)?.data?.nickName
                }"
        } else {
            binding.tvUserName.text = "你好"
        }
        viewModel.getMyjifen()
        // The observer runs on each value the jifen data emits, overwriting both labels.
        viewModel.jifen.observe(this) {
            binding.tvJifenTotal.text = "${it.totalNum}分"
            binding.tvJifenToday.text = "${it.currentDayNum}个积分"
        }
        binding.rvJifen.addItemDecoration(GridSpaceItemDecoration(2, 10, 10))
        val tvJifenDetail = binding.tvJifenDetail
        tvJifenDetail.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within one second
            if (currentTimeMillis - tvJifenDetail.lastClickTime > 1000L || tvJifenDetail is Checkable) {
                // The time is recorded only when a click is accepted. Clicks at 0, 600 and 1200 ms
                // open the screen at 0 and 1200 ms, and ignore the one at 600 ms.
                tvJifenDetail.lastClickTime = currentTimeMillis
                startActivity(Intent(this, JifenDetailActivity::class.java))
            }
        }
    }
}
