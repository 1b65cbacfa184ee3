/*
 * Shows a class's details as a two-tab pager. Once the view exists, it fetches the class detail
 * for the stored id in a coroutine, then builds a catalog page and an introduction page. The
 * introduction page is filled directly, while the catalog page gets its data through a one-shot
 * child-fragment lifecycle callback. catelogFragment stays uninitialized until the fetch finishes,
 * so other code checks isCatelogFragmentInit before touching it.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.adapter.StudyCenterViewPagerAdapter
import com.ixvafen.safetrain.bean.ObtainCertClassDetailInfo
import com.ixvafen.safetrain.databinding.FragmentVideoDetailBinding

class ObtainCertCourseDetailFragment : BaseFragment() {

    companion object {
        /**
         * The id is stored under the same "classInfoId" key that the classInfoId property reads,
         * and that property falls back to an empty string.
         */
        fun newInstance(classInfoId: String): ObtainCertCourseDetailFragment {
            return ObtainCertCourseDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("classInfoId", classInfoId)
                }
            }
        }
    }

    private val classInfoId: String by intentExtras("classInfoId", "")
    private lateinit var binding: FragmentVideoDetailBinding
    internal lateinit var catelogFragment: ObtainCertCourseCatelogFragment
    private lateinit var introduceFragment: ObtainCertCourseIntroduceFragment
    private var titles = arrayListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVideoDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launch {
            val classDetailInfo = SafeTrainRepository.getClassDetailInfo(classInfoId)
            setDetail(classDetailInfo)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun setDetail(classInfo: ObtainCertClassDetailInfo){
        val list = ArrayList<Fragment>()
        catelogFragment = ObtainCertCourseCatelogFragment.newInstance(classInfoId)
        list.add(catelogFragment)
        introduceFragment = ObtainCertCourseIntroduceFragment()
        list.add(introduceFragment)
        // Titles line up by index with the pages in list: catalog first, introduction second.
        titles = arrayListOf("目录", "简介")
        // The catalog page receives its data once its view exists, since the pager attaches
        // pages later.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // The identity check is needed because this manager reports every child fragment,
                // including the introduction page.
                if (f === catelogFragment) {
                    // Unregistering first makes the delivery happen only once, even if the catalog
                    // view is recreated later.
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    catelogFragment.setData(classInfo.progress,classInfo.courseSetInfoResult.toMutableList())
                }
            }
        }, false)
        val adapter = StudyCenterViewPagerAdapter(list, childFragmentManager, titles)
        binding.vpVideoDetail.adapter = adapter
        // With only two pages, a limit of 2 keeps both pages alive when switching tabs.
        binding.vpVideoDetail.offscreenPageLimit = 2
        binding.tabVideoDetail.setViewPager(binding.vpVideoDetail)
        introduceFragment.setData(classInfo.intro)
    }

    /**
     * Lets callers avoid touching catelogFragment before setDetail has run.
     */
    fun isCatelogFragmentInit(): Boolean {
        return this::catelogFragment.isInitialized
    }
}
