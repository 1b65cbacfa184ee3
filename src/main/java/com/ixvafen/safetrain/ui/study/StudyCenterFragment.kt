/*
 * Builds the study-center screen, a tab strip over a view pager holding two child fragments. Tab
 * titles pair with pages by list position.
 */
package com.ixvafen.safetrain.ui.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.base.utils.CommonUtils
import com.ixvafen.safetrain.adapter.StudyCenterViewPagerAdapter
import com.ixvafen.safetrain.databinding.FragmentStudyCenterBinding
import com.ixvafen.safetrain.ui.TrainTestFragment

class StudyCenterFragment : BaseFragment() {
    private lateinit var binding: FragmentStudyCenterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStudyCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top padding is the status bar height plus 25, which keeps the tabs below the status
        // bar. The bottom padding is 10.
        binding.tabStudyCenter.setPadding(0,
            CommonUtils.getStatusBarHeight(requireContext()) + 25, 0,
            10)
        // The order of the pages must match the order of the title list given to the adapter.
        val list = ArrayList<Fragment>()
        list.add(MyStudyFragment())
        list.add(TrainTestFragment())

        val viewPagerAdapter = StudyCenterViewPagerAdapter(
            list,
            childFragmentManager,
            arrayListOf("我的学习", "答题练习")
        )
        binding.vpStudyCenter.adapter = viewPagerAdapter
        // The tab strip is linked only after the pager has its adapter, so it can read the pages
        // and titles.
        binding.tabStudyCenter.setViewPager(binding.vpStudyCenter)
    }

}
