/*
 * Observer that passes each changed value, cast to NetworkStat, to
 * DetailActivity.onNetworkStateChanged, unless MossProxy.iS claims the call, in which case
 * MossProxy.aD receives it.
 */
package com.ss.android.ugc.live.detail;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailActivity activity;

    NetworkStatObserver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4929, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4929, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of another type throws ClassCastException here, while null passes through
            // the cast to the activity.
            this.activity.onNetworkStateChanged((NetworkStat) value);
        }
    }
}
