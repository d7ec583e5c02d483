/*
 * Passes each refresh-status update from the view model to the activity's handleStat, unless
 * MossProxy redirects the call.
 */
package com.ss.android.ugc.live.contacts.commonfollow;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class RefreshStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final CommonFollowActivity activity;

    RefreshStatObserver(CommonFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object stat) {
        if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 4454,
            new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 4454,
                new Class[]{Object.class}, Void.TYPE);
        } else {
            // The raw Observer receives Object. A non-NetworkStat value makes this cast throw,
            // while null passes through and handleStat treats it as not loading.
            activity.handleStat((NetworkStat) stat);
        }
    }
}
