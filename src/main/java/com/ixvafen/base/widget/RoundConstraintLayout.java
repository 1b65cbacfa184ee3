/*
 * Rounded-corner ConstraintLayout that hands background drawing to a RoundViewDelegate built from
 * the XML attributes in its constructor. After every layout it either sets the corner radius to
 * half the current height or reapplies the background, and while measuring it can force equal
 * width and height.
 */
package com.ixvafen.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.base.delegate.RoundViewDelegate;

/**
 * 圆角ConstraintLayout
 */
public class RoundConstraintLayout extends ConstraintLayout {
    public RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context,null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this,context,attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
        if (delegate.isRadiusHalfHeight()) {
            delegate.setCornerRadius(getHeight() / 2);//设置背景的圆角大小为高度大小的一半
        } else {
            delegate.applyBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width and height here come from the previous layout, so squaring only starts once the
        // view has been laid out; a 120x80 view is re-measured as exactly 120x120.
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {

            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(getWidth(), getHeight()), View.MeasureSpec.EXACTLY);
            super.onMeasure(widthSpec, widthSpec);
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
