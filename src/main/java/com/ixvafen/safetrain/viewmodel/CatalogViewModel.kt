/*
 * Backs a course catalog list that highlights one selected row. Each bind compares selectIndex
 * with the row's layout position to pick the text colour and the icon. setSelect stores the new
 * index and rebinds every row, so both the old and the new selection redraw.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import android.graphics.Color

import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.CourseChild
import com.ixvafen.safetrain.databinding.ItemCourseCatalogBinding

class CatalogViewModel(application: Application) : BaseViewModel(application) {
    var selectIndex = 0

    val catalogAdapter: DataBindingAdapter<CourseChild, ItemCourseCatalogBinding> by lazy {
        DataBindingAdapter<CourseChild, ItemCourseCatalogBinding>(
            R.layout.item_course_catalog,
            { binding, item, helper ->
                binding.courseChild = item
                if (selectIndex == helper.layoutPosition) {
                    binding.courseNameView.setTextColor(Color.parseColor("#FE4A29"))
                } else {
                    binding.courseNameView.setTextColor(Color.parseColor("#666666"))
                }
                // The icon follows only the first attachment: "video" gives the video icon and any
                // other type the office icon, each red when selected. A course with no attachments
                // shows the plain video icon even when selected.
                binding.typeImage.setImageResource(if (item.zyxtFileAttachmentCourseChildenList.isNotEmpty()) {
                    if (item.zyxtFileAttachmentCourseChildenList[0].attachmentFileType == "video") {
                        if (selectIndex == helper.layoutPosition) R.mipmap.icon_video_red else R.mipmap.icon_video
                    } else {
                        if (selectIndex == helper.layoutPosition) R.mipmap.icon_office_red else R.mipmap.icon_office
                    }
                } else R.mipmap.icon_video)
            })
    }

    fun setSelect(index: Int) {
        selectIndex = index
        catalogAdapter.notifyDataSetChanged()
    }
}
