/*
 * Adapts an RxJava Consumer callback so that each emitted NewFriendCount reaches
 * MainActivity.onRecommendCountChanged, with MossProxy able to replace the call.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;

import io.reactivex.functions.Consumer;

public final class ContactsConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    ContactsConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        // MossProxy.iS and MossProxy.aD receive the same argument array, id and type list. The
        // cast and forward below run only when iS returns false.
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 9482, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 9482, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onRecommendCountChanged((NewFriendCount) t);
        }
    }
}
