/*
 * Provides a data-binding adapter that loads an image URL into an ImageView with Glide.
 */
package com.ixvafen.safetrain.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ixvafen.safetrain.R
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic

/**
 * 功能：
 * 1.方式如：
 * <pre>
 *  app:safeImageUrl="@{user.avatar}"
 *  app:safePlaceholder="@{R.drawable.img_mine_header}"
 *  app:safeError = "@{img}"
 * </pre>
 */
object SafeImageBindingAdapter {

    /**
     * Because requireAll is false, any attribute may be left out; an omitted placeholder or error
     * arrives as null and falls back to img_default.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["safeImageUrl", "safePlaceholder", "safeError"],
        requireAll = false
    )
    fun loadSafeImage(
        view: ImageView,
        imageUrl: String?,
        placeholder: Int?,
        error: Int?,
    ) {
        Glide.with(view.context).load(imageUrl)
            .placeholder(placeholder ?: R.mipmap.img_default)
            .error(error ?: R.mipmap.img_default)
            .into(view)
    }

}
