/*
 * Relays each NetworkStat posted to a LiveData to the contacts activity's handleNetworkStat; when
 * MossProxy.iS returns true for onChanged, MossProxy.aD is called with the value instead and the
 * activity is not reached.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class ContactsNetworkStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final ContactsFriendActivity activity;

    ContactsNetworkStatObserver(ContactsFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4668, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4668, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null value passes through the cast and reaches the handler as null.
            this.activity.handleNetworkStat((NetworkStat) value);
        }
    }
}
