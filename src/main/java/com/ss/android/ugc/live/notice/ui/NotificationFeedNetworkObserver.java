/*
 * Lifecycle Observer that passes each emitted value, cast to NetworkStat, to
 * NotificationFeedFragment.onNetworkStatChanged. A value of another type throws
 * ClassCastException, while null passes the cast and reaches the fragment as null. When
 * MossProxy.iS returns true, MossProxy.aD receives the value instead.
 */
package com.ss.android.ugc.live.notice.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NotificationFeedNetworkObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final NotificationFeedFragment feedFragment;

    NotificationFeedNetworkObserver(NotificationFeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void onChanged(Object value) {
        if (!MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 10787, new Class[]{Object.class}, Void.TYPE)) {
            this.feedFragment.onNetworkStatChanged((NetworkStat)value);
        } else {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 10787, new Class[]{Object.class}, Void.TYPE);
        }
    }
}
