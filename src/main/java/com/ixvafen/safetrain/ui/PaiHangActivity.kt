/*
 * Shows a ranking screen with two tabs, a study-hours board and a points board, each held in a
 * PaiHangFragment. Each fragment is filled from one of the view model's LiveData lists. A header
 * shows the user's own entry for the selected tab. getSingleData fetches that entry in a coroutine
 * and caches it in one of two nullable fields, indexed by page position (0 is hours, 1 is points),
 * and setSingleInfo then renders it. onCreate wires the pager and observers first, then loads the
 * header for tab 0.
 */
package com.ixvafen.safetrain.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.CommonUtils
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.adapter.TrainPlanViewPagerAdapter
import com.ixvafen.safetrain.bean.IntegralSummaryBean
import com.ixvafen.safetrain.bean.XueShiSummaryBean
import com.ixvafen.safetrain.databinding.ActivityPaihangBinding
import com.ixvafen.safetrain.viewmodel.PaihangViewModel
import com.bumptech.glide.Glide

class PaiHangActivity :
    BaseMvvmActivity<ActivityPaihangBinding, PaihangViewModel>(R.layout.activity_paihang) {

    /**
     * Cached header entry for page 0. It stays null until fetched, and the fetch is repeated while
     * it stays null.
     */
    private var shichangSingle: XueShiSummaryBean? = null
    /**
     * Cached header entry for page 1, with the same caching rule as the field above.
     */
    private var jifenSingle: IntegralSummaryBean? = null

    /**
     * Any position other than 0 skips both fetches and reads its values from the points fields.
     */
    private fun getSingleData(position: Int) {
        launch({
            if (position == 0) {
                if (shichangSingle == null) {
                    shichangSingle = SafeTrainRepository.getShichangSingle()
                }
            }

            if (position == 1) {
                if (jifenSingle == null) {
                    jifenSingle = SafeTrainRepository.getJifenSingle()
                }
            }

            // A missing entry or rank falls back to 1. For example, before any data arrives the
            // header shows the champion badge.
            val rank =
                if (position == 0) shichangSingle?.rank ?: 1 else jifenSingle?.rank ?: 1
            val name =
                if (position == 0) shichangSingle?.nickName else jifenSingle?.nickName
            val img = if (position == 0) shichangSingle?.avatar else jifenSingle?.avatar
            // Page 0's periodNum goes through toInt() so both boards pass an Int value.
            val value = if (position == 0) shichangSingle?.periodNum?.toInt()
            else jifenSingle?.integralNum
            setSingleInfo(rank, name, img, value)
        },
            onFinally = {})
    }

    fun setSingleInfo(
        rank: Int = 1,
        nickName: String? = "昵称",
        avatar: String? = "",
        value: Int? = 0
    ) {
        // Ranks 1 and 2 get their own badges, and other ranks up to 3 use the third-place image.
        // Above 3, the badge is hidden and the number is shown as text, e.g. rank 7 shows "7".
        if (rank <= 3) {
            binding.tvRank3.visibility = View.GONE
            binding.ivBadge.visibility = View.VISIBLE
            val imgRank =
                when (rank) {
                    1 -> {
                        R.mipmap.img_champion
                    }
                    2 -> {
                        R.mipmap.img_second
                    }
                    else -> {
                        R.mipmap.img_third
                    }
                }
            binding.ivBadge.setImageResource(imgRank)
        } else {
            binding.tvRank3.visibility = View.VISIBLE
            binding.ivBadge.visibility = View.GONE
            binding.tvRank3.text = rank.toString()
        }
        binding.tvRank1.text = nickName
        binding.tvRank2.text = value.toString()

        // load the avatar, falling back to the default header image
        Glide.with(this).load(avatar)
            .placeholder(R.drawable.default_header)
            .error(R.drawable.default_header)
            .into(binding.ivAvatar)

    }

    /**
     * Passes the board choice to the view model. true selects the points board, whose result
     * arrives through integeralDtos.
     */
    fun getData(isJifen: Boolean) {
        viewModel.getData(isJifen)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the header's top margin to the status bar height so the header starts below it. The
        // cast needs rlHeader's layout params to be LinearLayout params.
        val params = binding.rlHeader.layoutParams as LinearLayout.LayoutParams
        params.topMargin = CommonUtils.getStatusBarHeight(this)
        binding.rlHeader.layoutParams = params

        binding.ivBackground.setOnClickListener { finish() }

        // tablayout
        val tabTitles = arrayListOf("学时榜", "积分榜")
        // The fragment order must match tabTitles and the positions used in getSingleData. Index 0
        // is the hours board, built with false, and index 1 is the points board.
        val fragments = ArrayList<Fragment>()
        val shichangFragment = PaiHangFragment.newInstance(false)
        fragments.add(shichangFragment)
        val jifenFragment = PaiHangFragment.newInstance(true)
        fragments.add(jifenFragment)

        val viewPagerAdapter = TrainPlanViewPagerAdapter(fragments, supportFragmentManager, tabTitles)
        // With only two pages, a limit of 1 keeps both fragments alive while the user switches
        // tabs.
        binding.vpPaihang.offscreenPageLimit = 1
        binding.vpPaihang.adapter = viewPagerAdapter
        binding.tabPaihang.setViewPager(binding.vpPaihang)
        binding.tabPaihang.onPageSelected(0)

        binding.vpPaihang.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The first visit to a tab fetches its header entry. Later visits reuse the cached
            // field.
            override fun onPageSelected(position: Int) {
                getSingleData(position)
            }

        })


        // 设置数据
        // Each list is the top 50 in one page, so its load-more ends with it.
        viewModel.integeralDtos.observe(this) { list ->
            jifenFragment.setJifenData(list)
            jifenFragment.setLoadMoreState(false)
        }
        viewModel.durationDtos.observe(this) { list ->
            shichangFragment.setShichangData(list)
            shichangFragment.setLoadMoreState(false)
        }
        // ViewPager's listener only reports later page changes, so the starting tab's header is
        // loaded here.
        getSingleData(0)
    }
}
