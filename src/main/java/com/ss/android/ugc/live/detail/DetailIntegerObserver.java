/*
 * LiveData Observer bound to one DetailActivity that casts each emitted value to Integer and
 * passes it to scrollByOffset, unless the MossProxy.iS gate hands the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.detail;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DetailIntegerObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailActivity activity;

    DetailIntegerObserver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4932, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4932, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not an Integer throws ClassCastException here.
        this.activity.scrollByOffset((Integer) value);
    }
}
