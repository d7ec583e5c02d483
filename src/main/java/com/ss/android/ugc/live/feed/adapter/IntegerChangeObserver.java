/*
 * LiveData observer that forwards each changed value, cast to Integer, to the ErrorReporter it was
 * built with, unless MossProxy.iS asks for MossProxy.aD to run instead.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class IntegerChangeObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final ErrorReporter controller;

    IntegerChangeObserver(ErrorReporter controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object position) {
        if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 7913, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 7913, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null value passes the cast and reaches onIntegerChanged as null; any other
            // non-Integer value throws ClassCastException.
            this.controller.onIntegerChanged((Integer) position);
        }
    }
}
