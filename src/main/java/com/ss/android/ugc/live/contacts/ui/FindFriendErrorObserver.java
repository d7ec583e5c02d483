/*
 * Hands each Throwable posted to a LiveData to FindFriendActivity.handleError, with MossProxy.aD
 * called instead whenever MossProxy.iS returns true for onChanged.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FindFriendErrorObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final FindFriendActivity activity;

    FindFriendErrorObserver(FindFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4692, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4692, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any value that is not a Throwable makes this cast throw ClassCastException.
            this.activity.handleError((Throwable) value);
        }
    }
}
