/*
 * LiveData Observer bound to one DetailActivity that casts each emitted value to Boolean and
 * passes it to onUpDownGuideChanged, unless the MossProxy.iS gate routes the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.detail;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DetailBooleanObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailActivity activity;

    DetailBooleanObserver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4933, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4933, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a Boolean throws ClassCastException here.
        this.activity.onUpDownGuideChanged((Boolean) value);
    }
}
