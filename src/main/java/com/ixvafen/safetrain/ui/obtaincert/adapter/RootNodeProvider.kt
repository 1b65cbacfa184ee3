/*
 * Binds chapter header rows. convert shows the chapter name and its period label, then sets the
 * arrow from isExpanded. A tap asks the owning adapter to expand or collapse that chapter. The
 * arrow's angle and icon are both derived from isExpanded, so a row bound after toggling shows the
 * new state.
 */
package com.ixvafen.safetrain.ui.obtaincert.adapter

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.CourseSetInfoResult

class RootNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_obtain_cert_catelog_root

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as CourseSetInfoResult
        helper.setText(R.id.tvTitle, item.chapterName)
            .setText(R.id.tvPeriod, "学时：${item.coursePeriod}")
        // Passes false so the arrow jumps straight to its angle, with no animation on each bind.
        setArrowSpin(helper, item, false)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // getAdapter() can be null, and the safe call then skips the toggle.
        getAdapter()?.expandOrCollapse(position)

    }

    /**
     * Expanded rows get rotation 180 and icon_expand, while collapsed rows get rotation 0 and
     * icon_fold. With isAnimate set, the rotation runs over 200 ms with a decelerating curve.
     */
    private fun setArrowSpin(helper: BaseViewHolder, entity: CourseSetInfoResult, isAnimate: Boolean) {
        val view = helper.getView<ImageView>(R.id.iv)
        if (entity.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(view)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(180f)
                    .start()
            } else {
                view.rotation = 180f
            }

        } else {
            if (isAnimate) {
                ViewCompat.animate(view)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                view.rotation = 0f
            }

        }
        view.setImageResource(if (entity.isExpanded) R.mipmap.icon_expand else R.mipmap.icon_fold)
    }
}
