/*
 * Forwards each NetworkStat posted to a LiveData to FindFriendActivity.handleNetworkStat, the same
 * relay ContactsNetworkStatObserver does for the contacts activity; MossProxy.aD takes the value
 * instead when MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class FindFriendNetworkStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final FindFriendActivity activity;

    FindFriendNetworkStatObserver(FindFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4690, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4690, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Null passes through to the handler unchanged.
            this.activity.handleNetworkStat((NetworkStat) value);
        }
    }
}
