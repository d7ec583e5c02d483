/*
 * Pages emoji grids, as used by EmojiPanel, while catching any Exception that the stock ViewPager
 * throws during touch handling or touch interception. Instead of propagating, such an Exception
 * makes the method report the event as not consumed or not intercepted. Each override runs the
 * MossProxy check first.
 */
package com.ss.android.ugc.live.emoji.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class EmojiViewPager extends ViewPager {
    public static IMoss changeQuickRedirect;

    public EmojiViewPager(Context context) {
        super(context);
    }

    public EmojiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 7703, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 7703, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // If the superclass throws, the exception is dropped without logging and false reports the
        // event as not consumed.
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 7704, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 7704, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // An exception here returns false, so the pager does not take over the gesture and events
        // keep reaching its children.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    // Dispatches to superclass implementations by method key, for the hotfix proxy.
    private Object proxySuper9f77(String name, Object[] args) {
        // Both touch cases box their boolean result; unknown keys yield null.
        Boolean result;
        switch (name.hashCode()) {
            case -130717314: {
                boolean handled = super.onTouchEvent((MotionEvent) args[0]);
                result = new Boolean(handled);
                break;
            }
            case 1805659311: {
                boolean intercepted = super.onInterceptTouchEvent((MotionEvent) args[0]);
                result = new Boolean(intercepted);
                break;
            }
            default:
                result = null;
                break;
        }
        return result;
    }
}
