/*
 * Relays each observed NetworkStat to the bound InviteFriendActivity's handleNetworkStat, unless
 * MossProxy.iS diverts the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class InviteFriendNetworkObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final InviteFriendActivity activity;

    InviteFriendNetworkObserver(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4712, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4712, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a NetworkStat fails this cast with ClassCastException before the
        // activity sees it.
        this.activity.handleNetworkStat((NetworkStat) value);
    }
}
