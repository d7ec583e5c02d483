/*
 * Observer that passes each changed value, cast to Integer, to
 * DetailActivity.onDetailPositionChanged, unless MossProxy.iS claims the call, in which case
 * MossProxy.aD receives it.
 */
package com.ss.android.ugc.live.detail;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PositionObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailActivity activity;

    PositionObserver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4931, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4931, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A non-Integer value throws ClassCastException, while null passes through as a null
            // Integer.
            this.activity.onDetailPositionChanged((Integer) value);
        }
    }
}
