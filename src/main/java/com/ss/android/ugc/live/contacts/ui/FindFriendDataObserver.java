/*
 * Delivers each ContactAuthInfo posted to a LiveData to FindFriendActivity.bindAuthInfo; when
 * MossProxy.iS returns true for onChanged, MossProxy.aD receives the value instead.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.model.ContactAuthInfo;

public final class FindFriendDataObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final FindFriendActivity activity;

    FindFriendDataObserver(FindFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4691, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4691, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null value is passed on as null, since casting null always succeeds.
            this.activity.bindAuthInfo((ContactAuthInfo) value);
        }
    }
}
