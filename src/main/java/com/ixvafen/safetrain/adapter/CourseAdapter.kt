/*
 * Renders course rows through data binding, can show the parent and child category labels, and
 * puts a colored type badge before each course name. The badge is a RoundTextView inflated on each
 * bind and styled from courseType. convertViewToBitmap measures it and draws it into a bitmap,
 * which is then set as an ImageSpan over the tag characters at the start of the name text.
 */
package com.ixvafen.safetrain.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvafen.base.widget.RoundTextView
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.CourseInfo
import com.ixvafen.safetrain.databinding.ItemHomeCourseBinding

/**
 * @ClassName CourseAdapter
 * @Description 课程列表视图
 */
class CourseAdapter @JvmOverloads constructor(
    private val showCategory: Boolean = false
) : BaseQuickAdapter<CourseInfo, BaseDataBindingHolder<ItemHomeCourseBinding>>(
    R.layout.item_home_course, null
) {


    //将View转换为Bitmap
    private fun convertViewToBitmap(view: View): Bitmap? {
        //以未指定尺寸测量后进行布局和绘制
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Laying out at the measured size gives the view a real width and height, which the
        // drawable bounds in convert rely on.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.getDrawingCache()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHomeCourseBinding>, item: CourseInfo) {
        holder.dataBinding?.setCourseInfo(item)
        //如需要显示课程大类、小类
        if (showCategory) {
            holder.dataBinding?.categoryParentView?.visibility =
                if (item.coursewareTypeNameParent.isNotEmpty()) View.VISIBLE else View.GONE
            holder.dataBinding?.categoryChildView?.visibility =
                if (item.coursewareTypeNameChildren.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            // INVISIBLE keeps the labels' space, so rows keep the same height and alignment when
            // categories are turned off; in the branch above, GONE removes an empty label
            // entirely.
            holder.dataBinding?.categoryParentView?.visibility = View.INVISIBLE
            holder.dataBinding?.categoryChildView?.visibility = View.INVISIBLE
        }

        //拼接课程TAG（类型）和课程名称,给课程TAG（类型）设置背景样式
        var tag: String = when (item.courseType) {
            // courseType 1 maps to video and 2 to document; any other value, including 0, falls
            // through to the topic tag.
            1 -> "视频"
            2 -> "文档"
            else -> "专题"
        }

        // The tag leads the text and a space follows it, so for "视频" indices 0 to 2 hold the tag
        // that the span later covers.
        val spannableString = SpannableString("$tag ${item.courseName}")
        val textView =
            LayoutInflater.from(context).inflate(R.layout.tag_course, null) as RoundTextView
        textView.text = tag
        textView.setTextColor(
            Color.parseColor(
                when (item.courseType) {
                    1 -> "#3460CA"
                    2 -> "#FF9E63"
                    else -> "#25C884"
                }
            )
        )
        //设置按钮背景颜色
        textView.delegate.setSolidColor(
            Color.parseColor(
                when (item.courseType) {
                    // The leading alpha byte 0x60 is 96 of 255, about 38 percent opacity, which
                    // gives a pale fill in the text color; the stroke below uses 0x20, about 13
                    // percent.
                    1 -> "#603460CA"
                    2 -> "#60FF9E63"
                    else -> "#6025C884"
                }
            )
        )
        //设置按钮圈颜色
        textView.delegate.setStrokeColor(
            Color.parseColor(
                when (item.courseType) {
                    1 -> "#203460CA"
                    2 -> "#20FF9E63"
                    else -> "#2025C884"
                }
            )
        )
        //将自定义样式替换Span
        val bitmap = convertViewToBitmap(textView)
        val bitmapDrawable = BitmapDrawable(bitmap)
        // Bounds match the laid-out view size, so the badge image draws at its natural size in the
        // line.
        bitmapDrawable.setBounds(0, 0, textView.width, textView.height)
        spannableString.setSpan(
            ImageSpan(bitmapDrawable, ImageSpan.ALIGN_BASELINE),
            0,
            tag.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.dataBinding?.courseNameView?.text = spannableString
    }
}
