/*
 * Consumer bound to one MainActivity that casts each value to String and passes it to
 * onTextReceived. When MossProxy.iS is true, MossProxy.aD is called instead.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class StringConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    StringConsumer2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        if(!MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9464, new Class[]{Object.class}, Void.TYPE)) {
            // A null value passes the cast and reaches onTextReceived as null. A value that is not
            // a String throws ClassCastException.
            this.activity.onTextReceived((String)value);
        } else {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9464, new Class[]{Object.class}, Void.TYPE);
        }
    }
}
