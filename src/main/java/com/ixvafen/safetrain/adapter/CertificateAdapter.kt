/*
 * Shows each certificate image URL from the adapter's string list in the item layout, loading it
 * with Glide center-cropped and using the default image both while loading and on failure.
 */
package com.ixvafen.safetrain.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvafen.safetrain.R

class CertificateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_certificate) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.ivCertificate)

        // Glide ties the request to the adapter's context, so the load stops with that screen's
        // lifecycle and a recycled row gets the newly bound URL.
        Glide.with(context)
            .load(item)
            .placeholder(R.mipmap.img_default)
            .centerCrop()
            .error(R.mipmap.img_default)
            .into(imageView)
    }
}
