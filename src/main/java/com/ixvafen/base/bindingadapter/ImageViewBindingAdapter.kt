/*
 * Data binding adapter that loads an image into an ImageView through Glide. Relative paths
 * starting with "/icip/" are prefixed with Config.newsImageIp, and the optional placeholder and
 * error drawables are applied before the request starts.
 */
package com.ixvafen.base.bindingadapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.ixvafen.base.utils.Config

object ImageViewBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholder", "error"], requireAll = false)
    fun loadImage(
        view: ImageView, imageUrl: String?, placeholder: Drawable?, error: Drawable?
    ) {
        var imageUrl = imageUrl
        // Null or empty URLs skip the prefix step and are passed to Glide unchanged.
        if (!TextUtils.isEmpty(imageUrl)) {
            if (imageUrl!!.startsWith("/icip/") == true) {
                imageUrl = Config.newsImageIp + imageUrl
            }
        }
        val request = Glide.with(view.context).load(imageUrl)
        if (placeholder != null) {
            request.placeholder(placeholder)
        }
        if (error != null) {
            request.error(error)
        }
        request.into(view)
    }
}
