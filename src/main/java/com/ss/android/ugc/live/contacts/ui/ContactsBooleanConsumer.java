/*
 * Forwards each Boolean from an RxJava stream to the contacts activity's handleUploadResult; when
 * MossProxy.iS returns true for accept, MossProxy.aD is called instead and the activity is not
 * reached.
 */
package com.ss.android.ugc.live.contacts.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ContactsBooleanConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ContactsFriendActivity activity;

    ContactsBooleanConsumer(ContactsFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4669, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4669, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Boolean makes this cast throw ClassCastException.
            this.activity.handleUploadResult((Boolean) value);
        }
    }
}
