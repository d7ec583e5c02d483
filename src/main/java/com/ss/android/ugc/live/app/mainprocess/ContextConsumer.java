/*
 * Pairs one Context with one MainProcessInitializer, both fixed at construction, for use as an Rx
 * consumer. The constructor is package-private, so only code in this package creates it.
 */
package com.ss.android.ugc.live.app.mainprocess;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Forwards each item, with the stored context, to notifyPushDeviceIdChanged; an item that is not an
 * Integer fails the cast.
 */
public final class ContextConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Kept for the consumer's lifetime and sent with every item, whatever context is current when
     * the item arrives.
     */
    private final Context context;
    private final MainProcessInitializer handler;

    ContextConsumer(MainProcessInitializer mainProcessInitializer, Context context) {
        this.handler = mainProcessInitializer;
        this.context = context;
    }

    @Override
    public void accept(Object value) throws Exception {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4111, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4111, new Class[]{Object.class}, Void.TYPE);
        } else {
            // This calls an instance method, so it goes to the specific initializer given at
            // construction.
            this.handler.notifyPushDeviceIdChanged(this.context, (Integer) value);
        }
    }
}
