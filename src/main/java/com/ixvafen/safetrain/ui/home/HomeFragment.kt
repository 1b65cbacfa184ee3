package com.ixvafen.safetrain.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.youth.banner.indicator.RectangleIndicator
import com.ixvafen.base.extension.isNotNullOrEmpty
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.extension.visibleOrInvisible
import com.ixvafen.base.mvvm.BaseMvvmFragment
import com.ixvafen.base.network.NetWorkConfig
import com.ixvafen.base.utils.CommonUtils
import com.ixvafen.base.utils.fragmentNavigation
import com.ixvafen.base.utils.navigation
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.base.widget.GridSpaceItemDecoration
import com.ixvafen.base.widget.RecyclerViewDivider
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.HomeCourseInfo
import com.ixvafen.safetrain.bean.KaoZhengBean
import com.ixvafen.safetrain.bean.NoticeData
import com.ixvafen.safetrain.databinding.FragmentHomeBinding
import com.ixvafen.safetrain.ui.MsgListActivity
import com.ixvafen.safetrain.ui.PaiHangActivity
import com.ixvafen.safetrain.ui.TrainSearchActivity
import com.ixvafen.safetrain.ui.study.CourseDetail2Activity
import com.ixvafen.safetrain.viewmodel.HomeViewModel

class HomeFragment :
    BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home) {

    private var clickPosition = 0

    private val launcher = registerForActivityResult {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.newsAdapter.data[clickPosition].collectStatus = "0"
            }
            1 -> {
                viewModel.newsAdapter.data[clickPosition].collectStatus = "1"
            }
        }
    }

    private fun toCourseDetail(item: HomeCourseInfo){
        CourseDetail2Activity.startIntent(requireContext(),item.id.toString(),item.attachmentAddress,item.courseType.toInt(),item.source)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            viewModel.newsAdapter.data[clickPosition].collectStatus = "0"
        } else if (requestCode == 11 && resultCode == 1) {
            viewModel.newsAdapter.data[clickPosition].collectStatus = "1"
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUnreadCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clSearch.layoutParams =
            (binding.clSearch.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = CommonUtils.getStatusBarHeight(requireContext())
            }
        binding.bannerHome.addBannerLifecycleObserver(this)
            .setAdapter(viewModel.bannerAdapter)
            .setIndicator(RectangleIndicator(requireContext()))
        viewModel.getBanner()

        viewModel.kaoZhengAdapter.setNewInstance(
            arrayListOf(
                KaoZhengBean(
                    "特种作业证",
                    34,
                    R.mipmap.kaozheng_bg_tezhong
                ),
                KaoZhengBean(
                    "特种设备作业证",
                    20,
                    R.mipmap.kaozheng_bg_tezhongshebei
                ),
                KaoZhengBean(
                    "主要负责人取证",
                    43,
                    R.mipmap.kaozheng_bg_zhuyao
                ),
                KaoZhengBean(
                    "安全生产管理人",
                    32,
                    R.mipmap.kaozheng_bg_anquan
                ),
                KaoZhengBean(
                    "百万员工培训",
                    18,
                    R.mipmap.kaozheng_bg_baiwan
                )
            )
        )
        viewModel.getNotice()

        binding.tvMoreNews.singleClick {
            startActivity(Intent(requireContext(), NewsListActivity::class.java))
        }

        viewModel.newsAdapter.setOnItemClickListener { adapter, view, position ->
            val noticeData = adapter.getItem(position) as NoticeData
            clickPosition = position
            if (noticeData.noticeUrl.endsWith(".pdf")) {
                launcher.launch(Intent(requireContext(), PdfViewerActivity::class.java).apply {
                    putExtra("pdfUrl", noticeData.noticeUrl)
                    putExtra("subjectId", noticeData.noticeId)
                    putExtra("collectStatus", noticeData.collectStatus)
                    putExtra("subjectType", "INFO")
                })
            } else {
                fragmentNavigation(this, "/web/WebActivity", requestCode = 11) {
                    withString(
                        "destUrl", if (noticeData.noticeUrl.isNotNullOrEmpty()) {
                            noticeData.noticeUrl
                        } else {
                            NetWorkConfig.H5_URL + "/app-detail/1/${noticeData.noticeId}"
                        }
                    )
                    withString("subjectType", "INFO")
                    withInt("subjectId", noticeData.noticeId)
                    withString("collectStatus", noticeData.collectStatus)
                    withString("webTitle", "详情")
                }
            }
        }

        binding.recommendRecycler.addItemDecoration(GridSpaceItemDecoration(2, 10, 10))
        viewModel.getCourse(0)
        viewModel.recommendAdapter.setOnItemClickListener { adapter, view, position ->
            toCourseDetail(adapter.getItem(position) as HomeCourseInfo)
        }
        binding.newCourseAllRecycler.addItemDecoration(
            RecyclerViewDivider(
                requireContext(),
                0, 2, ContextCompat.getColor(requireContext(), R.color.c_background)
            )
        )
        viewModel.getCourse(1)
        viewModel.getCourse(2)
        viewModel.courseAdapter.setOnItemClickListener { adapter, view, position ->
            toCourseDetail(adapter.getItem(position) as HomeCourseInfo)
        }

        // 搜索
        binding.tvSearchHome.singleClick {
            startActivity(Intent(requireContext(), TrainSearchActivity::class.java))
        }
        // 排行
        binding.tvRank.singleClick {
            startActivity(Intent(requireContext(), PaiHangActivity::class.java))
        }
        // 消息
        binding.ivMessage.singleClick {
            startActivity(Intent(requireContext(), MsgListActivity::class.java))
        }
        // 法规列表 (columnId 8)
        binding.tvLawFunc.singleClick {
            startActivity(Intent(requireContext(), LawListActivity::class.java).apply {
                putExtra("columnId", 8)
            })
        }
        // 法规列表 (columnId 9)
        binding.tvGovernmentFunc.singleClick {
            startActivity(Intent(requireContext(), LawListActivity::class.java).apply {
                putExtra("columnId", 9)
            })
        }
        // 培训报名
        binding.tvTrainApply.singleClick {
            navigation(path = "/web/WebActivity") {
                withString("destUrl", NetWorkConfig.H5_URL + "/app-apply")
                withString("webTitle", "培训报名")
            }
        }
        // 点击暂无操作
        binding.tvSecurityConsulting.singleClick {
        }
        // 刷新
        binding.srlHome.setOnRefreshListener {
            viewModel.onRefresh {
                binding.srlHome.finishRefresh()
            }
        }
        viewModel.unreadCountLiveData.observe(viewLifecycleOwner) {
            binding.tvUnreadCount.visibleOrInvisible(it > 0)
            if (it >= 10) {
                binding.tvUnreadCount.text = ".."
            } else {
                binding.tvUnreadCount.text = it.toString()
            }
        }
    }
}
