/*
 * Builds the course-study screen: it pushes its top bar below the status bar and observes the view
 * model's type list. It turns each top-level type into a StudyListPage inside a view pager linked
 * to a tab strip, then asks the view model to load the types. The channel-setting icon and the
 * search field each open their own activity. A retry button reloads the types, with a one-second
 * guard against repeated taps.
 */
package com.ixvafen.safetrain.ui.course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.extension.visibleOrGone
import com.ixvafen.base.model.DictBean
import com.ixvafen.base.mvvm.BaseMvvmFragment
import com.ixvafen.base.utils.CommonUtils
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.adapter.StudyViewPagerAdapter
import com.ixvafen.safetrain.databinding.FragmentTrainstudyBinding
import com.ixvafen.safetrain.ui.ChannelSetActivity
import com.ixvafen.safetrain.ui.TrainSearchActivity
import com.ixvafen.safetrain.viewmodel.StudyViewModel

class TrainStudyFragment :
    BaseMvvmFragment<FragmentTrainstudyBinding, StudyViewModel>(R.layout.fragment_trainstudy) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutParams: LinearLayout.LayoutParams = binding.llTrainstudy.layoutParams as LinearLayout.LayoutParams
        // The top margin is set to the status-bar height so the content starts just beneath the
        // status bar.
        layoutParams.topMargin = CommonUtils.getStatusBarHeight(requireContext())
        binding.llTrainstudy.setLayoutParams(layoutParams)
        //添加课程类型Fragment
        viewModel.itemlist.observe(viewLifecycleOwner) {
            val itemList: MutableList<Fragment> = ArrayList()
            val dictBeans: MutableList<DictBean> = ArrayList()
            for (dictBean in it) {
                // Only entries with a null or empty parentId become tabs; their children are
                // handed to the page through childDictList instead.
                if ((dictBean.parentId == null || TextUtils.isEmpty(dictBean.parentId))) {
                    dictBeans.add(dictBean)
                }
            }
            // The empty view shows only when no top-level entry exists, and it hides again once a
            // later load yields entries.
            binding.rlEmpty.visibleOrGone(dictBeans.isEmpty())
            for (dictBean in dictBeans) {
                itemList.add(
                    StudyListPage.newInstance(
                        dictBean.id,
                        dictBean.dictValue,
                        dictBean.childDictList
                    )
                )
            }
            // A new adapter is built on every emission, so each reload replaces all pages and
            // tabs.
            val studyViewPagerAdapter = StudyViewPagerAdapter(ArrayList(itemList), childFragmentManager, dictBeans)
            binding.vpTrainStudy.setAdapter(studyViewPagerAdapter)
            binding.tabTrainStudy.setViewPager(binding.vpTrainStudy)
            if (itemList.size >= 1) binding.tabTrainStudy.onPageSelected(0)
        }
        // This starts the first load, and its result reaches the pager through the observer
        // registered above.
        viewModel.getTypeItem()
        binding.ivSetChannel.setOnClickListener {
            startActivity(Intent(requireContext(), ChannelSetActivity::class.java))
        }
        binding.etSearch.setOnClickListener {
            startActivity(Intent(requireContext(), TrainSearchActivity::class.java))
        }
        binding.tvRetry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps within 1000 ms of the last accepted tap are ignored. For example, a tap 600
                // ms later is dropped, while one 1200 ms later reloads. A Checkable view would
                // pass this test on every tap.
                if (currentTimeMillis - binding.tvRetry.lastClickTime > 1000 || (binding.tvRetry is Checkable)) {
                    binding.tvRetry.lastClickTime = currentTimeMillis
                    viewModel.getTypeItem()
                }
            }
        })
    }
}
