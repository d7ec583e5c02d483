/*
 * Stateless do-nothing Consumer exposed through the package-private INSTANCE; since accept keeps
 * no state, the one object can serve any number of subscriptions.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumerE implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyConsumerE();

    private EmptyConsumerE() {
    }

    @Override
    public void accept(Object value) {
    }
}
