/*
 * Shows the study-duration leaderboard the same way as the points board, with the avatar loaded
 * through Glide and default header images for loading and errors.
 */
package com.ixvafen.safetrain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.XueShiSummaryBean
import com.bumptech.glide.Glide

/**
 * Description: 时长排行榜
 */
class PaihangShichangAdapter(layoutResId: Int) :
    BaseQuickAdapter<XueShiSummaryBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: XueShiSummaryBean) {
        val rank = holder.layoutPosition + 1
        holder.setGone(R.id.img_qiansan, rank > 3)
        holder.setGone(R.id.tv_rank, rank <= 3)
        // For ranks above 3 the image is still set to the third-place medal, but that view has
        // already been hidden with setGone.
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
        // periodNum is converted to Int before display, and a null value leaves the count text
        // empty.
        holder.setText(
            R.id.tv_num,
            item.periodNum?.toInt()?.toString() ?: ""
        )
    }
}
