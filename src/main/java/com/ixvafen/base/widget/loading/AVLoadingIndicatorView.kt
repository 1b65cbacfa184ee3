package com.ixvafen.base.widget.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The players' loading indicator: an indeterminate spinner shown while a resource loads.
 */
class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
