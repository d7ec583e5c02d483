/*
 * Shared stateless Consumer that ignores every value; the private constructor leaves the static
 * instance as the only one.
 */
package com.ss.android.ugc.live.contacts.ui;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
