/*
 * Decides on each touch whether the bar reacts, so setTouch(false) leaves the progress to code
 * alone and the flag can change at any time.
 */
package com.ixvafen.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The players' progress bar. setTouch(false) keeps the user from dragging it.
 */
class CustomSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    private var touchable = true

    fun setTouch(touchable: Boolean) {
        this.touchable = touchable
    }

    /**
     * A false flag returns false without calling super, so the thumb does not move and the gesture
     * is not consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = touchable && super.onTouchEvent(event)
}
