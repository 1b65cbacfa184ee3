/*
 * Adds two things to ViewPager for reading screens: a swipe switch and a page animation. The
 * switch turns off all touch paging, but page changes made from code still work. Every
 * setCurrentItem call smooth-scrolls by default, and jumps of more than one page run with the
 * shared scroller's fixed-duration flag set. The constructor installs a transformer that holds the
 * incoming page in place under the outgoing one.
 */
package com.ixvafen.safetrain.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.ui.widget.DurationScroller;
import app.ui.widget.ViewPagerScroller;

public class ReaderViewPager extends ViewPager {
    public boolean pagingEnabled;
    public ViewPagerScroller pageSwitchHelper;

    public void initPageTransformer() {
        // Passing true makes ViewPager draw pages in reverse order, so the left page is drawn over
        // the next one and the outgoing page covers the incoming page during a swipe.
        setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // 这里根据position与具体实现来完成切换动画

                // 当前页面处于viewpager中央时，position=0,右边页面刚好处于viewpager右边时position=1
                int pageWidth = page.getWidth();
                page.getHeight();
                if (position < -1) { // [-Infinity,-1)
                    // 当前页面滑出viewpager，处于屏幕左边
                    // 此时不可见
                    page.setAlpha(0);
                } else if (position <= 0) { // [-1,0]
                    // 当前页面从viewpager左边开始向中间移动
                    page.setAlpha(1);
                    page.setTranslationX(0);
                    page.setScaleX(1);
                    page.setScaleY(1);

                } else if (position <= 1) { // (0,1]
                    // 下一个页面从viewpager右边开始向中间移动
                    page.setAlpha(1);
                    // Cancels the pager's own scroll offset: at position 0.5 on a 1080-pixel page
                    // the page sits 540 pixels right, and a translation of -540 puts it back at
                    // the left edge.
                    page.setTranslationX(pageWidth * -position);


                } else { // (1,+Infinity]
                    // 下一个页面从viewpager完全处于屏幕右边
                    // 此时不可见
                    page.setAlpha(0);
                }
            }
        });
    }

    public ReaderViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ReaderViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
        this.pageSwitchHelper = new ViewPagerScroller(this);
        initPageTransformer();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is disabled this returns false without calling super, so swipes are neither
        // intercepted from children nor handled here, while setCurrentItem still changes pages.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        DurationScroller scroller = pageSwitchHelper.getScroller();
        // Going from page 2 to page 7 gives a difference of 5, so the flag is set for that one
        // super call and cleared right after, leaving swipes and one-step moves unaffected.
        if (Math.abs(getCurrentItem() - item) > 1) {
            // 跨多页跳转时使用固定滚动时长
            scroller.setFixedDuration(true);
            super.setCurrentItem(item, smoothScroll);
            scroller.setFixedDuration(false);
        } else {
            scroller.setFixedDuration(false);
            super.setCurrentItem(item, smoothScroll);
        }
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
