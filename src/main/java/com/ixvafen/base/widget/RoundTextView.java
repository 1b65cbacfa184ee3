/*
 * Measures and lays out as an AppCompatTextView, then lets a RoundViewDelegate built from the same
 * attributes handle the background. After every layout pass the background is redone. With the
 * radius-half-height option, the corner radius becomes half the current height; otherwise
 * applyBackground is called.
 */
package com.ixvafen.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.base.delegate.RoundViewDelegate;

/**
 * 圆角TextView, drawn by its RoundViewDelegate as RoundConstraintLayout is.
 */
public class RoundTextView extends AppCompatTextView {
    public RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    /**
     * The delegate reads attrs here; the one-argument constructor passes null.
     */
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.isRadiusHalfHeight()) {
            // For example, a height of 48 px gives a radius of 24; integer division drops the half
            // pixel of an odd height.
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.applyBackground();
        }
    }
}
