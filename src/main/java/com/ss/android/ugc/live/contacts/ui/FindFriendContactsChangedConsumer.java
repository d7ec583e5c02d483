/*
 * Passes each Boolean from an RxJava stream to FindFriendActivity.onReadContactsChanged; when
 * MossProxy.iS returns true for accept, MossProxy.aD is called in its place.
 */
package com.ss.android.ugc.live.contacts.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FindFriendContactsChangedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FindFriendActivity activity;

    FindFriendContactsChangedConsumer(FindFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4693, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4693, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Boolean fails this cast with ClassCastException.
            this.activity.onReadContactsChanged((Boolean) value);
        }
    }
}
