/*
 * Runs a course's comment screen. It loads pages of top-level comments into a data-binding adapter
 * and shows up to three replies per comment in a nested adapter with a "show all" link. It also
 * toggles likes at both levels and posts new comments or replies. setCourseId should come before
 * getComments or addComment, since both send courseId to the repository. Tapping a reply publishes
 * a copy of it through replyBean, and getComments moves pageNo in onStart before each request.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvafen.base.base.BaseApplication
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.CommentInfo
import com.ixvafen.safetrain.databinding.ItemCommentChildBinding
import com.ixvafen.safetrain.databinding.ItemCommentMainBinding

class InfoCommentViewModel(application: Application) : BaseViewModel(application) {
    /**
     *  回复的评论信息
     */
    val replyBean = MutableLiveData<CommentInfo>()

    /**
     * 一级评论的适配器
     */
    val commentAdapter: DataBindingAdapter<CommentInfo, ItemCommentMainBinding> by lazy {
        DataBindingAdapter(R.layout.item_comment_main,{ binding : ItemCommentMainBinding, item, holder ->
            binding.comment = item
            // tvName acts as the "show all" link: with five replies it shows, and tapping it
            // appends the other two.
            if (item.zyxtCoursewareCommentChildrenVoList.size > 3) {
                binding.tvName.visibility = View.VISIBLE
            } else {
                binding.tvName.visibility = View.GONE
            }
            // 点赞
            val res = if (item.likeFlag=="0") R.mipmap.ic_like else R.mipmap.ic_unlike
            binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(BaseApplication.context, res), null, null, null
            )
            binding.tvTime.setOnClickListener {
                // holder.layoutPosition is read when the click happens, so the update lands on the
                // row's current position.
                likeOrUnlike(item.likeFlag=="0", "${item.id}", holder.layoutPosition)
            }
            // 二级回复的适配器
            val childAdapter = CommentChildAdapter()
            binding.rvReply.adapter = childAdapter
            // The list is copied, so later addData calls grow only the adapter's list and not the
            // comment's own reply list.
            childAdapter.setNewInstance(ArrayList(item.zyxtCoursewareCommentChildrenVoList.take(3)))
            // 回复二级评论
            childAdapter.setOnItemClickListener { adapter, view, position ->
                item.zyxtCoursewareCommentChildrenVoList[position].copy(id = item.id).let {
                    // The copy carries the parent comment's id in place of the reply's own id, so
                    // answering a reply is filed under the top-level comment.
                    replyBean.postValue(it)
                }

            }
            // tv_like must be registered here, or the item child click listener below never fires
            // for it.
            childAdapter.addChildClickViewIds(R.id.tv_like)
            childAdapter.setOnItemChildClickListener { adapter, view, pos->
                val child = childAdapter.getItem(pos)
                if (view.id == R.id.tv_like) {
                    // "0" means not yet liked, so true asks to like. On success the flag flips to
                    // "1" and the count takes the value the server returned.
                    val likeFlag = child.likeFlag=="0"
                    likeOrUnlike2(likeFlag, "${child.id}") {
                        child.likeFlag = if (likeFlag) "1" else "0"
                        child.likeCounts = it
                        childAdapter.notifyItemChanged(pos)
                    }
                }
            }
            // 显示全部回复
            binding.tvName.setOnClickListener {
                childAdapter.addData(item.zyxtCoursewareCommentChildrenVoList.drop(3))
                binding.tvName.visibility = View.GONE
            }
        })
    }

    /**
     * 一级评论的点赞
     */
    private fun likeOrUnlike(isLike: Boolean, commentId: String, position: Int){
        launch({
            val data = SafeTrainRepository.doLike(isLike, false, commentId)
            // The item is looked up by position only after the request returns, so a list reloaded
            // in between gets updated at that index.
            commentAdapter.getItem(position).likeFlag = if (isLike) "1" else "0"
            commentAdapter.getItem(position).likeCounts = data
            commentAdapter.notifyItemChanged(position)
        }, onFinally = {
            hideLoading()
        })
    }

    /**
     * 二级评论的点赞
     */
    private fun likeOrUnlike2(isLike: Boolean, commentId: String, callback:(Int)->Unit){
        launch({
            val data = SafeTrainRepository.doLike(isLike, false, commentId)
            callback(data)
        }, onFinally = {
            hideLoading()
        })
    }

    /**
     * 添加回复评论
     */
    fun addComment(content: String, receiverAccount: Int?, receiverName: String?, parentId: String?) {
        launch({
            // The first argument is 0 when there is no receiver account (a top-level comment) and
            // 1 for a reply.
            SafeTrainRepository.addComment(if (receiverAccount == null) 0 else 1, content, parentId, receiverAccount?.toString(), courseId)
            // Reloads from page one so the new comment shows; onStart resets pageNo to 1 for a
            // refresh.
            getComments(true)
        }, onFinally = {
            hideLoading()
        })
    }

    class CommentChildAdapter: BaseQuickAdapter<CommentInfo, BaseDataBindingHolder<ItemCommentChildBinding>>(R.layout.item_comment_child){
        override fun convert(holder: BaseDataBindingHolder<ItemCommentChildBinding>, item: CommentInfo) {
            holder.dataBinding?.comment = item
            holder.dataBinding?.tvReply?.text = "${item.commentUserName} 回复 ${item.commentReceiverUserName}"
            val res = if (item.likeFlag=="0") R.mipmap.ic_like else R.mipmap.ic_unlike
            holder.dataBinding?.tvLikeCount?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(BaseApplication.context, res), null, null, null
            )
        }
    }

    /**
     * 一级评论分页
     */
    private var pageNo = 1
    var hasMore = MutableLiveData(true)
    private var courseId: String? = null

    fun setCourseId(id: String) {
        courseId = id
    }

    fun getComments(refresh: Boolean) {
        launch({
            val data = SafeTrainRepository.getCommentPage(courseId, pageNo)
            if (refresh) {
                commentAdapter.setNewInstance(ArrayList(data.rows))
            } else {
                commentAdapter.addData(data.rows)
            }
            // Fewer than 10 rows marks the last page. A page of exactly 10 keeps hasMore true even
            // if nothing follows.
            if (data.rows.size<10) {
                hasMore.postValue(false)
            } else {
                hasMore.postValue(true)
            }
            // 设置空视图
            if (!commentAdapter.hasEmptyView()) {
                // The empty layout is attached only after the first load, so it does not flash
                // before data arrives.
                commentAdapter.setEmptyView(R.layout.layout_empty)
            }
        }, onError = {
            // A failed load-more steps pageNo back so the same page is asked for again.
            if (!refresh) pageNo--
        }, onStart = {
            if (refresh) {
                pageNo = 1
            } else {
                // With pages 1 and 2 loaded, load-more asks for page 3. If that fails, onError
                // brings pageNo back to 2.
                pageNo++
            }
            hideLoading()
        })
    }
}
