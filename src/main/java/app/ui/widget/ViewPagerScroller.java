/*
 * Replaces a ViewPager's private Scroller with a linear DurationScroller that runs for 500 ms, so
 * that page changes use that timing.
 */
package app.ui.widget;

import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller {

    public ViewPager viewPager;
    public DurationScroller scroller;

    public ViewPagerScroller(ViewPager viewPager) {
        this.viewPager = viewPager;
        initScroller();
    }

    public DurationScroller getScroller() {
        return scroller;
    }

    public final void initScroller() {
        scroller = new DurationScroller(viewPager.getContext(), new LinearInterpolator());
        scroller.setScrollDuration(500);
        try {
            // 通过反射替换 ViewPager 内部的 Scroller
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(viewPager, this.scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
