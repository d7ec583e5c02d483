/*
 * Extends LinkMovementMethod so that a TextView with clickable spans keeps link handling but does
 * not swallow plain taps meant for its container. One shared instance is created lazily by
 * getInstance. Each public method first asks MossProxy about changeQuickRedirect and, when that
 * check passes, returns what MossProxy gives back instead of running its own body.
 */
package com.ss.android.ugc.live.notice.helper;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LinkClickMovement extends LinkMovementMethod {
    private static LinkClickMovement instance;
    public static IMoss changeQuickRedirect;

    public static LinkClickMovement getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10948, new Class[0], LinkClickMovement.class)) {
            return (LinkClickMovement) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10948, new Class[0], LinkClickMovement.class);
        } else {
            // The null check and assignment are not synchronized, so the single-instance rule
            // holds only while callers stay on one thread.
            if (instance == null) {
                instance = new LinkClickMovement();
            }
            return instance;
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (MossProxy.iS(new Object[]{widget, buffer, event}, this, changeQuickRedirect, false, 10947, new Class[]{TextView.class, Spannable.class, MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{widget, buffer, event}, this, changeQuickRedirect, false, 10947, new Class[]{TextView.class, Spannable.class, MotionEvent.class}, Boolean.TYPE);
        } else {
            // Link handling runs first; the parent fallback applies only when it reports the event
            // unconsumed, so a tap on a span still acts on the span alone.
            boolean ret = super.onTouchEvent(widget, buffer, event);
            if (!ret) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Unhandled taps are passed on as a click of the parent view
                    ViewParent parent = widget.getParent();
                    // performClick's result becomes the return value, so the lift counts as
                    // handled only when the parent handles it; a non-ViewGroup parent leaves it
                    // false.
                    if (parent != null && parent instanceof ViewGroup) {
                        ret = ((ViewGroup) parent).performClick();
                    }
                }
            }
            return ret;
        }
    }

    /**
     * Picks a superclass call by the hash of name; the one listed hash calls super.onTouchEvent
     * with args cast to TextView, Spannable and MotionEvent and boxes the result, and any other
     * name returns null.
     */
    private Object proxySupere603(String name, Object[] args) {
        Boolean result;
        switch (name.hashCode()) {
            case -1161055732:
                {
                    boolean onTouchEvent = super.onTouchEvent((TextView) args[0], (Spannable) args[1], (MotionEvent) args[2]);
                    result = new Boolean(onTouchEvent);
                    break;
                }
            default:
                result = null;
                break;
        }
        return result;
    }
}
