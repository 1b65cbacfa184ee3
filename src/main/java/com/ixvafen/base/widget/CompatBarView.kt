package com.ixvafen.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A bar as tall as the status bar, so content laid out below it stays clear of the status bar.
 */
class CompatBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }
}
