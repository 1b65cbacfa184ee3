/*
 * Scroller that ignores the duration its callers request. It runs each scroll for scrollDuration
 * milliseconds (600 by default) or, when fixedDuration is set, for zero, so the scroll lands at
 * once. Both startScroll overloads follow the same rule.
 */
package app.ui.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    public boolean fixedDuration;
    public int scrollDuration = 600;


    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setFixedDuration(boolean fixedDuration) {
        this.fixedDuration = fixedDuration;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if (fixedDuration) {
            // The passed duration is always discarded.
            super.startScroll(startX, startY, dx, dy, 0);
        } else {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        if (fixedDuration) {
            super.startScroll(startX, startY, dx, dy, 0);
        } else {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
    }
}
