/*
 * Keeps one GradientDrawable as the view's background and rebuilds its fill, corner radius and
 * stroke from the fields each time applyBackground runs. The constructor starts with the view's
 * own color, when it has one, and a radius of 4 dp. Each setter stores its value and reapplies at
 * once.
 */
package com.app.base.delegate;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The rounded, filled and stroked background of the Round* views. The view calls applyBackground
 * (or setCornerRadius with half its height) after each layout; the setters apply at once.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private int cornerRadius;
    private boolean radiusHalfHeight;
    private boolean widthHeightEqual;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // 4 dp converted to pixels: a density of 3.0 gives 12, and 2.75 gives 11 after the int
        // cast drops the fraction.
        this.cornerRadius = (int) (4 * context.getResources().getDisplayMetrics().density);
        // A plain color background is carried into the fill, because applyBackground replaces it.
        // Any other kind of background leaves the fill at 0, which is transparent.
        if (view.getBackground() instanceof ColorDrawable) {
            this.solidColor = ((ColorDrawable) view.getBackground()).getColor();
        }
    }

    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        applyBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyBackground();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        applyBackground();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        applyBackground();
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return widthHeightEqual;
    }

    /**
     * Every property is set again on the same drawable instance, so repeated calls reuse one
     * object. With the stroke color left at 0, the stroke is transparent.
     */
    public void applyBackground() {
        background.setColor(solidColor);
        background.setCornerRadius(cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }
}
