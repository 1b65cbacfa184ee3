/*
 * Shows one course's details as tabs in a view pager: an introduction page, a catalog page only
 * when the course type is 3, and a comment page that is always last. newInstance stores the course
 * id under "id", and the id property reads it back under the same key. setDetail uses the binding,
 * so it must run after onCreateView. A string EventBus event of "ToComment" followed by this
 * course's id jumps the pager to that last comment tab.
 */
package com.ixvafen.safetrain.ui.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.safetrain.adapter.StudyCenterViewPagerAdapter
import com.ixvafen.safetrain.bean.CourseDetailResponse
import com.ixvafen.safetrain.databinding.FragmentVideoDetailBinding
import com.ixvafen.safetrain.ui.InfoCommentFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentVideoDetailBinding

    /**
     * Falls back to an empty string when no "id" extra is found.
     */
    private val id: String by intentExtras(name = "id", defaultValue = "")
    private var titles = ArrayList<String>() //选项卡标题

    override fun enableEventBus(): Boolean {
        return true
    }

    companion object {
        fun newInstance(id: String) = CourseDetailFragment().apply {
            val bundle = Bundle()
            bundle.putString("id", id)
            this.arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and no container, so the root is
        // returned unattached.
        binding = FragmentVideoDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs on the main thread because it moves the pager, and the id suffix makes pages for other
     * courses ignore the event. The target index titles.size - 1 is the comment tab: 2 with a
     * catalog, 1 without.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        when (event) {
            "ToComment" + id -> binding.vpVideoDetail.setCurrentItem(titles.size - 1, false)
        }
    }

    //设置选项卡内容
    internal fun setDetail(courseDetail: CourseDetailResponse) {
        //vp内容集合
        val fragmentList = ArrayList<Fragment>()
        //1.加载“简介”选项卡内容
        fragmentList.add(IntroduceFragment.newInstance(id, courseDetail))
        //2. 当课程类别为3时，加载“目录”选项卡
        if (courseDetail.courseType == 3) {
            // The children list is copied into a new ArrayList before it is handed to the catalog
            // page.
            fragmentList.add(CatalogFragment.newInstance(ArrayList(courseDetail.zyxtCoursewareCourseInfoChildrenList)))
        }
        //3. 加载“评论”选项卡内容
        fragmentList.add(InfoCommentFragment.newInstance(id))

        // Titles follow the same order as fragmentList, so each tab labels its own page: 3 entries
        // for type 3, otherwise 2.
        titles = if (courseDetail.courseType == 3)//课程类别为3时有“目录”选项卡
            arrayListOf("简介", "目录", "评论")
        else //其他类型课程，没有“目录”选项卡
            arrayListOf("简介", "评论")
        binding.vpVideoDetail.adapter =
            StudyCenterViewPagerAdapter(fragmentList, childFragmentManager, titles)
        // Keeps 2 pages loaded on each side of the current one, so with at most 3 pages none is
        // ever dropped.
        binding.vpVideoDetail.offscreenPageLimit = 2
        //设置选项卡
        binding.tabVideoDetail.setViewPager(binding.vpVideoDetail)
    }
}
