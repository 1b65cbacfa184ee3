package com.ixvafen.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of the given thickness (pixels) and colour between the items of a list. orientation 0
 * (LinearLayoutManager.HORIZONTAL) draws a line below each item, as the vertical lists use it;
 * 1 draws one to its right.
 */
class RecyclerViewDivider(
    context: Context,
    private val orientation: Int,
    private val dividerHeight: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.HORIZONTAL) outRect.bottom = dividerHeight
        else outRect.right = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (child.bottom + dividerHeight).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(),
                    (child.right + dividerHeight).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
