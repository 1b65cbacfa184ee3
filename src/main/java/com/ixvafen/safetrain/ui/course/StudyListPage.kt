/*
 * Shows one course category as a list page, with a header of three filter lists, inside a pager.
 * The list adapters, the paging and the filter data live in PageStudyViewModel; the fragment only
 * wires views and listeners to them and reacts to the hasMore and refreshState streams. The first
 * request waits until the view exists and the page is visible, and runs once. Taps open the course
 * detail screen.
 */
package com.ixvafen.safetrain.ui.course

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixvafen.base.model.DictBean
import com.ixvafen.base.mvvm.BaseMvvmFragment
import com.ixvafen.base.widget.RecyclerViewDivider
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.CourseInfo
import com.ixvafen.safetrain.databinding.PageStudylistBinding
import com.ixvafen.safetrain.ui.study.CourseDetail2Activity
import com.ixvafen.safetrain.viewmodel.PageStudyViewModel

class StudyListPage : BaseMvvmFragment<PageStudylistBinding, PageStudyViewModel>(R.layout.page_studylist) {
    /**
     * Set once the view is wired, so lazyLoad cannot run before the listeners and observers are in
     * place.
     */
    private var isViewCreate = false
    private var isLazyLoaded = false
    private var itemId = -1L

    companion object {
        /**
         * The bundle keys here must match the ones onViewCreated reads back.
         */
        fun newInstance(
            id: Long,
            dictValue: String,
            childDictList: ArrayList<DictBean>
        ): StudyListPage {
            val studyListPage = StudyListPage()
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putString("dictValue", dictValue)
            bundle.putParcelableArrayList("childDictList", childDictList)
            studyListPage.arguments = bundle
            return studyListPage
        }
    }

    private fun initRecylerView() {
        // Inflated with no parent, because the adapter, not a layout, hosts the header.
        val headerView = layoutInflater.inflate(R.layout.header_study_list, null)
        val rvFilter = headerView.findViewById<RecyclerView>(R.id.rv_filter)
        val rvFilter1 = headerView.findViewById<RecyclerView>(R.id.rv_filter1)
        val rvFilter2 = headerView.findViewById<RecyclerView>(R.id.rv_filter2)
        (rvFilter.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (rvFilter1.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (rvFilter2.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rvFilter.adapter = viewModel.filterAdapter
        rvFilter1.adapter = viewModel.filter1Adapter
        rvFilter2.adapter = viewModel.filter2Adapter
        // The adapter belongs to the view model, so after the view is rebuilt it may already hold
        // a header, and this check keeps only one.
        if (!viewModel.listAdapter.hasHeaderLayout()) {
            viewModel.listAdapter.addHeaderView(headerView)
        }
        // Keeps the filter header on screen when the list shows its empty view.
        viewModel.listAdapter.headerWithEmptyEnable = true
        binding.recyclerView.addItemDecoration(
            RecyclerViewDivider(
                requireContext(),
                0,
                3,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.c_background
                )
            )
        )
    }

    // Loads the first page once, after the view exists and the page is visible
    private fun lazyLoad() {
        // Example: if the hint turns true before onViewCreated, isViewCreate is false and nothing
        // loads, and onViewCreated's own call then loads. Either order gives one load.
        if (isViewCreate && userVisibleHint && !isLazyLoaded) {
            isLazyLoaded = true
            viewModel.getStudyList(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemId = requireArguments().getLong("id")
        val dictValue = requireArguments().getString("dictValue")
        val childDictList = requireArguments().getParcelableArrayList<DictBean>("childDictList")
        initRecylerView()
        // Throws if the bundle lacks "dictValue", so build the page through newInstance.
        viewModel.setType(dictValue!!)
        viewModel.getSubLevel(childDictList)

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getStudyList(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getStudyList(false)
        }
        // hasMore false ends a refresh and locks load-more; true unlocks load-more and closes
        // whichever action is running.
        viewModel.hasMore.observe(viewLifecycleOwner) {
            if (!it) {
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.setNoMoreData(false)
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }

            }
        }
        // Any change in the refresh state jumps the list back to its first row.
        viewModel.refreshState.observe(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
        }
        // Assumes every row in listAdapter is a CourseInfo, because the cast throws otherwise.
        viewModel.listAdapter.setOnItemClickListener { adapter, _, position ->
            val courseInfo = adapter.getItem(position) as CourseInfo
            CourseDetail2Activity.startIntent(
                requireContext(),
                courseInfo.id.toString(),
                courseInfo.attachmentAddress,courseInfo.courseType,
                courseInfo.source
            )
        }
        isViewCreate = true
        lazyLoad()
    }

    /**
     * In a pager this can run before the view exists, which is why lazyLoad checks isViewCreate.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyLoad()
    }
}
