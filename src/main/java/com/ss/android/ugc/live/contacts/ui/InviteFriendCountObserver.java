/*
 * Relays each observed value to the bound InviteFriendActivity's showInviteCount, cast to Integer,
 * unless MossProxy.iS diverts the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class InviteFriendCountObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final InviteFriendActivity activity;

    InviteFriendCountObserver(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4710, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4710, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value of any other type fails this cast with ClassCastException.
        this.activity.showInviteCount((Integer) value);
    }
}
