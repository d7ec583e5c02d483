package com.ss.android.ugc.core.utils;

import android.support.v4.view.ViewPager;
import android.view.ViewParent;

/**
 * Helpers for pagers placed inside scrolling lists.
 */
public class ViewPagerHelper {

    /**
     * Keeps the pager's parents from taking the touch while the user drags a page.
     */
    public static class PageChangeListener implements ViewPager.OnPageChangeListener {
        private final ViewPager pager;

        public PageChangeListener(ViewPager pager) {
            this.pager = pager;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            ViewParent parent = pager.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(state == ViewPager.SCROLL_STATE_DRAGGING);
            }
        }
    }
}
