/*
 * Relays each observed value to the bound InviteFriendActivity's showToast, cast to String, unless
 * MossProxy.iS diverts the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class InviteFriendMessageObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final InviteFriendActivity activity;

    InviteFriendMessageObserver(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4711, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4711, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-String value fails this cast with ClassCastException.
        this.activity.showToast((String) value);
    }
}
