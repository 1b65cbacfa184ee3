/*
 * Binds question items into data-bound rows and shows a reply block only when reply text exists.
 * It sets the reply fields by hand before handing the whole item to the layout binding. A private
 * helper can render a view into a bitmap.
 */
package com.ixvafen.safetrain.adapter

import android.graphics.Bitmap
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.QuestionInfo
import com.ixvafen.safetrain.databinding.ItemQuestionBinding

class QuestionAdapter(showCategory: Boolean = false): BaseQuickAdapter<QuestionInfo, BaseDataBindingHolder<ItemQuestionBinding>>(
    R.layout.item_question) {

    private val showCategory: Boolean

    init {
        this.showCategory = showCategory
    }

    /**
     * 将View转成Bitmap
     */
    private fun convertViewToBitmap(mView: View): Bitmap? {
        // Measuring with UNSPECIFIED lets the view take its natural size, because a detached view
        // has no parent to constrain it.
        mView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        mView.layout(0, 0, mView.measuredWidth, mView.measuredHeight)

        // The drawing cache only holds content after the measure and layout above have given the
        // view a non-zero size.
        mView.buildDrawingCache()
        val mBitmap = mView.drawingCache

        return mBitmap
    }

    override fun convert(holder: BaseDataBindingHolder<ItemQuestionBinding>, item: QuestionInfo) {
        // An empty reply hides the whole reply section. Otherwise the section is shown and filled.
        if (item.replyContent.isNotEmpty()) {
            holder.dataBinding?.llReply?.visibility = View.VISIBLE
            holder.dataBinding?.tvReplyContent?.text = ""+ item.replyContent
            if (item.replyUserName.isNotEmpty() && item .tenantName.isNotEmpty()) {
                holder.dataBinding?.tvReplyUserName?.text = "" + (item.tenantName + "-" + item.replyUserName).trim(*charArrayOf())
            } else {
                // With just one name present the dash still appears, so a tenant "Acme" with no
                // user name gives "Acme-".
                if (item.replyUserName.isNotEmpty() || item.tenantName.isNotEmpty()) {
                    holder.dataBinding?.tvReplyUserName?.text = "" + (item.tenantName + "-" + item.replyUserName).trim(*charArrayOf())
                }
            }
        } else {
            // The text is cleared as well as hidden, so a recycled row cannot keep another
            // question's reply.
            holder.dataBinding?.tvReplyContent?.text = ""
            holder.dataBinding?.llReply?.visibility = View.GONE
        }

        // The item is bound last, after the reply fields have been set by hand.
        holder.dataBinding?.questionInfo = item
    }


}
