/*
 * Shows a course's lessons and switches the hosting CourseDetail2Activity to whichever lesson is
 * tapped. The list arrives as a parcelable argument set by newInstance and is handed to the view
 * model's catalogAdapter. A tap writes fileLink and courseType into the host and then calls
 * startGetGlobeId or initFileType there, the same branch the activity takes for its first lesson.
 * The view model then records the new selection.
 */
package com.ixvafen.safetrain.ui.study

import android.os.Bundle
import android.view.View
import com.ixvafen.base.mvvm.BaseMvvmFragment
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.CourseChild
import com.ixvafen.safetrain.databinding.FragmentCatalogBinding
import com.ixvafen.safetrain.viewmodel.CatalogViewModel

class CatalogFragment : BaseMvvmFragment<FragmentCatalogBinding, CatalogViewModel>(
    R.layout.fragment_catalog
) {

    companion object{
        fun newInstance(courseChild: ArrayList<CourseChild>)
            : CatalogFragment {
            val fragment = CatalogFragment()
            val bundle = Bundle()
            // The key must match the one onViewCreated reads back.
            bundle.putParcelableArrayList("courseChild", courseChild)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val courseList = requireArguments().getParcelableArrayList<CourseChild>("courseChild")
        // The cast ties this fragment to CourseDetail2Activity, and hosting it anywhere else
        // throws ClassCastException.
        val detail2Activity = requireActivity() as CourseDetail2Activity
        viewModel.catalogAdapter.setNewInstance(courseList)
        // The count and title are set only for a non-empty list; for example, three lessons give a
        // count of 3 and the first lesson's name as the title.
        if (courseList != null && courseList.size > 0) {
            binding.tvCourseCount.text = "共" + courseList.size + "节课"
            detail2Activity.setCourseTitle(courseList[0].courseName)
        }
        viewModel.catalogAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == viewModel.selectIndex) {
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position) as CourseChild
            if (item.zyxtFileAttachmentCourseChildenList.isNotEmpty()) {
                val child = item.zyxtFileAttachmentCourseChildenList[0]
                if ("1" == item.source) {
                    detail2Activity.fileLink = child.attachmentAddress
                    detail2Activity.startGetGlobeId()
                } else {
                    detail2Activity.fileLink = child.attachmentAddress
                    detail2Activity.courseType =
                        if ("video" != child.attachmentFileType) 2 else 1
                    detail2Activity.initFileType()
                }
                detail2Activity.setCourseTitle(item.courseName)
                viewModel.setSelect(position)
            } else {
                toast("课程附件数据为空")
            }
        }
    }
}
