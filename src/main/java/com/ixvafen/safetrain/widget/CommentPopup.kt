/*
 * A bottom sheet that shows the comments for commentId: onCreate swaps an InfoCommentFragment into
 * the fl_comment container, and the sheet is capped at 80% of screen height, e.g. 800 px on a 1000
 * px screen.
 */
package com.ixvafen.safetrain.widget

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BottomPopupView
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.ui.InfoCommentFragment
import app.common.ui.utils.ScreenUtils

class CommentPopup(context: Context, val commentId: String): BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_comment
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        // The context must be a FragmentActivity, since its fragment manager hosts the comment
        // fragment.
        val beginTransaction = (context as FragmentActivity).supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.fl_comment, InfoCommentFragment.newInstance(commentId))
        beginTransaction.commit()
    }

}
