package com.ixvafen.safetrain.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ixvafen.safetrain.R
import f.c.a.b_2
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

    @JvmStatic
    @BindingAdapter(
        value = ["safeImageUrl", "safePlaceholder", "safeError"],
        requireAll = false
    )
    /**
     * With requireAll = false any attribute may be omitted. A missing placeholder or error arrives
     * as null.
     */
    fun loadSafeImage(
        view: ImageView,
        imageUrl: String?,
        placeholder: Int?,
        error: Int?,
    ) {
        // A null placeholder or error falls back to img_default.
        b_2.t(view.context).k(imageUrl)
            .U(placeholder ?: R.mipmap.img_default)
            .i(error ?: R.mipmap.img_default)
            .v0(view)
    }

}
