/*
 * Provides one shared consumer that ignores what it receives, used as the error handler for
 * subscriptions whose errors are dropped.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer EMPTY = new EmptyConsumer();

    private EmptyConsumer() {
    }

    @Override
    public void accept(Object obj) {
    }
}
