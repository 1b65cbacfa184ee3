/*
 * Shows the medal screen. onCreate moves the back button below the status bar and fills the name
 * and avatar from the cached user-info JSON. It then attaches a two-column list to a lazily built
 * adapter. initData runs in a coroutine started with launch(this); it fetches the medal statistics
 * and then the medal list, writes the count labels and appends the rows. The adapter turns each
 * medal's type and condition into a requirement text and shows either when it was lit or how many
 * users lit it.
 */
package com.ixvafen.safetrain.ui.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.fromJson
import com.ixvafen.base.model.UserInfoResponse
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.CommonUtils
import com.ixvafen.base.utils.DensityUtil
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.widget.GridSpaceItemDecoration
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.MedalBean
import com.ixvafen.safetrain.databinding.ItemMedalBinding
import com.bumptech.glide.Glide

class MyXunZhangActivity : BaseActivity() {
    /**
     * Built on first access, which is the rv.adapter assignment in onCreate; the lambda binds one
     * medal row.
     */
    val adapter by lazy {
        DataBindingAdapter<MedalBean, ItemMedalBinding>(
            R.layout.item_medal,
        ) { binding, item, _ ->
            binding.medal = item
            // Type "1" is minutes of study and "2" is exam count; any other value, including
            // empty, is read as full-score count. For example, type "2" with condition "5" gives
            // "考试5次".
            binding.tvStandard.text = when (item.medalType) {
                "1" -> {
                    "学习${item.medalCondition}分钟"
                }

                "2" -> {
                    "考试${item.medalCondition}次"
                }

                else -> {
                    "满分${item.medalCondition}次"
                }
            }
            // A non-empty medalGetImg marks the medal as earned, so its createTime is shown.
            // tvTime is cleared in the other branch so a reused row does not keep an earlier time.
            if (item.medalGetImg.isNotEmpty()) {
                binding.tvGetTime.text = "点亮时间:"
                binding.tvTime.text = item.createTime

            } else {
                binding.tvGetTime.text = "已有${item.medalUserCount}人点亮"
                binding.tvTime.text = ""
            }
        }
    }

    private fun initData(
        tvRenzhengNum: TextView,
        tvDianliang: TextView,
    ) {
        // The two repository calls run one after the other, and the labels and rows are set only
        // after both return.
        launch(this) {
            val medalStatisticsBean = SafeTrainRepository.getMedal()
            val medalList = SafeTrainRepository.getMedalList()
            // A user holding 3 of 10 medals sees "3/10".
            tvRenzhengNum.text =
                "${medalStatisticsBean.userGetMedal}/${medalStatisticsBean.userAllMedal}"
            tvDianliang.text = "点亮${medalStatisticsBean.userGetMedal}个成就勋章"
            adapter.addData(medalList.rows)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_xunzhang)
        val iv = findViewById<ImageView>(R.id.iv_back)
        iv.setOnClickListener {
            finish()
        }
        // The cast needs the back button's parent to be a LinearLayout. The top margin equals the
        // status bar height so the button sits below it.
        val lp = iv.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = CommonUtils.getStatusBarHeight(this)
        iv.layoutParams = lp
        val tvRenzhengNum = findViewById<TextView>(R.id.tv_renzheng_num)
        val tvDianliang =
            findViewById<TextView>(R.id.tv_dianliang)
        val name = findViewById<TextView>(R.id.tv_name)
        val header = findViewById<ShapeableImageView>(R.id.av_header)
        val info = MMKVUtil.decodeString("key_user_info")
        // With no cached info, every value in the chain is null, so the name shows nothing and
        // default_header is used as both the placeholder and the error image.
        val infoData = info?.fromJson(UserInfoResponse::class.java)
        val nickName = infoData?.data?.nickName
        name.text = nickName
        Glide.with(this)
            .load(infoData?.data?.avatar)
            .placeholder(R.drawable.default_header)
            .error(R.drawable.default_header)
            .into(header)
        val rv = findViewById<RecyclerView>(R.id.rv_xunzhang)
        // 16 dp is converted to pixels; the decoration gets that value and half of it.
        val dip2px = DensityUtil.dip2px(16F)
        rv.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                dip2px,
                dip2px / 2
            )
        )
        rv.adapter = adapter
        // Called after the adapter is attached, so the fetched rows go straight into the visible
        // list.
        initData(tvRenzhengNum, tvDianliang)
    }
}
