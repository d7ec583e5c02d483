/*
 * Forwards each lifecycle Observer value to MainActivity.onLoginStateChanged as a Boolean, unless
 * MossProxy takes over the call.
 */
package com.ss.android.ugc.live.main;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BooleanChangeObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    BooleanChangeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // When MossProxy.iS accepts this method, MossProxy.aD handles it instead. Otherwise the
        // value is cast, and a non-Boolean value throws ClassCastException.
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 9481, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 9481, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onLoginStateChanged((Boolean) o);
        }
    }
}
