/*
 * Feeds lifecycle Observer updates into ErrorReporter.onNetworkStatChanged, casting each value to
 * NetworkStat, so a value of another type throws ClassCastException. MossProxy index 7915 is
 * checked first, and a true result handles the value instead of the host.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements android.arch.lifecycle.Observer {
    public static IMoss changeQuickRedirect;

    private final ErrorReporter host;

    NetworkStatObserver(ErrorReporter host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object t) {

        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 7915, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 7915, new Class[]{Object.class}, Void.TYPE);
        } else {
            host.onNetworkStatChanged((NetworkStat) t);
        }
    }
}
