/*
 * Lists comments for the id passed through newInstance and posts new comments or replies through a
 * bottom popup editor. onViewCreated builds the editor and popup, hands the id to the view model,
 * loads the first page, and wires reply selection and paging. Choosing a reply target fills
 * clickItem and a reply prefix. beforeShow pushes that prefix into the editor and beforeDismiss
 * clears it. onPublish removes the prefix before calling addComment. canComment gates every way of
 * opening the editor.
 */
package com.ixvafen.safetrain.ui

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.ixvafen.base.mvvm.BaseMvvmFragment
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.CommentInfo
import com.ixvafen.safetrain.databinding.FragmentInfoCommentBinding
import com.ixvafen.safetrain.viewmodel.InfoCommentViewModel
import com.ixvafen.safetrain.widget.EditTextBottomPopup
import app.util.keyboard.listener.SoftKeyBoardListener

class InfoCommentFragment : BaseMvvmFragment<FragmentInfoCommentBinding, InfoCommentViewModel>(R.layout.fragment_info_comment), XPopupCallback,
    EditTextBottomPopup.OnPublishListener {
    private var clickItem: CommentInfo? = null
    /**
     * When true, addComment receives the receiver's user id and name from clickItem. Otherwise
     * both are null.
     */
    private var isNeedRecevier = false

    private var commentTip = ""
    private lateinit var editPopup: EditTextBottomPopup
    private lateinit var popup: BasePopupView
    private var canComment = true
    /**
     * Refresh is disabled, so paging is only by load-more. When hasMore is true,
     * setNoMoreData(false) lets the footer load again after an earlier end-of-data state.
     */
    private fun getCommentsData() {
        binding.srlComment.setEnableRefresh(false)
        binding.srlComment.setOnLoadMoreListener {
            viewModel.getComments(false)
        }
        viewModel.hasMore.observe(viewLifecycleOwner) {
            if (!it) {
                binding.srlComment.finishLoadMoreWithNoMoreData()
            } else {
                binding.srlComment.finishLoadMore()
                binding.srlComment.setNoMoreData(false)
            }
        }
    }


    private fun initClickListener(id: String) {
        // Reply targets arrive from two places: replyBean from the view model, and taps on an
        // adapter item. Both set the same state.
        viewModel.replyBean.observe(viewLifecycleOwner) {
            if (!canComment)
                return@observe
            clickItem = it
            isNeedRecevier = true
            setCommentTip()
        }
        viewModel.commentAdapter.setOnItemClickListener { adapter, _, position ->
            if (!canComment)
                return@setOnItemClickListener
            clickItem = adapter.getItem(position) as CommentInfo
            isNeedRecevier = true
            setCommentTip()
        }
    }

    private fun setCommentTip() {
        // For commentUserName "Ann" the prefix is the reply word, a space, "Ann:" and a
        // four-per-em space (U+2005). onPublish later strips this exact string.
        commentTip = "回复 ${clickItem?.commentUserName}:\u2005"
        popup.show()
    }

    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }

    override fun onShow(popupView: BasePopupView?) {

    }

    override fun onDismiss(popupView: BasePopupView?) {

    }

    /**
     * The prefix only reaches the editor here, so commentTip must be set before popup.show is
     * called.
     */
    override fun beforeShow(popupView: BasePopupView?) {
        editPopup.setCommentTip(commentTip)
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
        // Clearing the prefix keeps a later plain comment, opened from tvComment, from showing a
        // stale reply prefix.
        commentTip = ""
    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {

    }

    override fun onCreated(popupView: BasePopupView?) {

    }


    override fun onDelReply() {
        // With clickItem null, addComment receives null for the receiver and for the comment id.
        clickItem = null
    }

    companion object {
        fun newInstance(id: String): InfoCommentFragment {
            return InfoCommentFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        popup.destroy()
    }

    override fun onPublish(content: String) {

        if (content.isNotEmpty() && content != commentTip) {
            var inputContent = content
            if (inputContent.contains(commentTip)) {
                inputContent =
                    inputContent.replace(commentTip, "")
            }
            inputContent = inputContent.trim()
            if (inputContent.isEmpty()) {
                toast("评论内容不能为空")
                return
            }
            // The last argument is clickItem's id whenever clickItem is set, even when
            // isNeedRecevier is false.
            viewModel.addComment(
                inputContent,
                if (isNeedRecevier) clickItem?.commentUserId else null, if (isNeedRecevier) clickItem?.commentUserName else null, clickItem?.id?.toString()
            )
            // After sending, the popup closes and the reply state resets, so the next open starts
            // as a plain comment.
            popup.dismiss()
            clickItem = null
            isNeedRecevier = false
            hideSoftKeyboard()
        } else {
            toast("评论内容不能为空")
            return
        }
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editPopup = EditTextBottomPopup(requireContext())
        editPopup.setOnPublishListener(this@InfoCommentFragment)
        // The popup focuses its edit text and opens the keyboard on show. This fragment is the
        // callback, so beforeShow and beforeDismiss run here.
        popup = XPopup.Builder(requireContext())
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .setPopupCallback(this@InfoCommentFragment)
            .asCustom(editPopup)

        // The id must come from newInstance; if the argument is missing, !! throws.
        val id = requireArguments().getString("id")!!
        // The course id is set before the first getComments(true) call, which loads page one.
        viewModel.setCourseId(id)
        viewModel.getComments(true)
        initClickListener(id)
        getCommentsData()
        binding.tvComment.setOnClickListener {
            if (!canComment)
                return@setOnClickListener
            // A plain comment: the reply target is cleared. The isShow check keeps an open popup
            // from being shown again.
            clickItem = null
            isNeedRecevier = false
            if (!popup.isShow) {
                popup.show()
            }
        }
        // Close the comment popup once the soft keyboard is hidden
        SoftKeyBoardListener.setListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {

            }

            override fun keyBoardHide(height: Int) {
                if (popup.isShow) {
                    popup.dismiss()
                }
            }

        })
    }

    /**
     * When false, taps on tvComment, comment items and replyBean updates do not open the editor.
     */
    fun setCanComment(canComment: Boolean) {
        this.canComment = canComment
    }
}
