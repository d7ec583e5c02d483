/*
 * Supplies one shared, stateless Consumer whose accept does nothing; start passes INSTANCE as the
 * user subscription's error callback.
 */
package com.ss.android.ugc.live.contacts.commonfollow.vm;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyConsumer();

    private EmptyConsumer() {
    }

    // Errors from the user stream are ignored.
    @Override
    public final void accept(Object obj) {
    }
}
