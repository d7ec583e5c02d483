/*
 * LiveData Observer bound to one DetailActivity that casts each emitted value to Boolean and
 * forwards it to onPreloadTrigger, unless MossProxy.iS reports true and MossProxy.aD takes the
 * call instead.
 */
package com.ss.android.ugc.live.detail;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DetailFlagObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailActivity activity;

    DetailFlagObserver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4934, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4934, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a Boolean throws ClassCastException here.
        this.activity.onPreloadTrigger((Boolean) value);
    }
}
