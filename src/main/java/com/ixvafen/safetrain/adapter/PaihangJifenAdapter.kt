/*
 * Shows the points leaderboard. Each row's rank comes from its position, and the avatar is loaded
 * with Glide, with a default header image shown while loading and on failure.
 */
package com.ixvafen.safetrain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.IntegralSummaryBean
import com.bumptech.glide.Glide

/**
 * Description: 积分排行榜
 */
class PaihangJifenAdapter(layoutResId: Int) :
    BaseQuickAdapter<IntegralSummaryBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: IntegralSummaryBean) {
        // Rank is one-based from the layout position, so position 0 becomes rank 1.
        val rank = holder.layoutPosition + 1
        // Ranks 1 to 3 show a medal image and hide the number; for rank 5 the image is gone and
        // tv_rank shows "5".
        holder.setGone(R.id.img_qiansan, rank > 3)
        holder.setGone(R.id.tv_rank, rank <= 3)
        holder.setImageResource(
            R.id.img_qiansan,
            if (rank == 1) R.mipmap.img_champion else if (rank == 2) R.mipmap.img_second else R.mipmap.img_third
        )
        holder.setText(R.id.tv_rank, rank.toString())
        val imageView = holder.getView<ShapeableImageView>(R.id.img_header)
        Glide.with(context).load(item.avatar)
            .placeholder(R.drawable.default_header)
            .error(R.drawable.default_header)
            .into(imageView)
        holder.setText(R.id.tv_name, item.nickName)
        holder.setText(R.id.tv_num, item.integralNum.toString())
    }
}
