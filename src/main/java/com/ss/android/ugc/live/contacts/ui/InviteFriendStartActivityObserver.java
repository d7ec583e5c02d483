/*
 * Launches each observed Intent through the bound InviteFriendActivity's startActivity, unless
 * MossProxy.iS diverts the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.Observer;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class InviteFriendStartActivityObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final InviteFriendActivity activity;

    InviteFriendStartActivityObserver(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4709, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4709, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not an Intent fails this cast with ClassCastException, so nothing is
        // launched.
        this.activity.startActivity((Intent) value);
    }
}
