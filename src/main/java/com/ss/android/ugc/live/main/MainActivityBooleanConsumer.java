/*
 * Consumer bound to one MainActivity that passes each value it receives, cast to Boolean, to that
 * activity's onEnterMainActivity. When MossProxy.iS is true, MossProxy.aD handles the call
 * instead.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class MainActivityBooleanConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Strong reference, so any subscription that holds this consumer also keeps the activity
     * reachable.
     */
    private final MainActivity activity;

    MainActivityBooleanConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        if(!MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9460, new Class[]{Object.class}, Void.TYPE)) {
            this.activity.onEnterMainActivity((Boolean)value);
        } else {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9460, new Class[]{Object.class}, Void.TYPE);
        }
    }
}
