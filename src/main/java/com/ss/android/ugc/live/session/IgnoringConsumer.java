/*
 * Shared RxJava Consumer whose accept discards every value; the private constructor leaves
 * INSTANCE as the only instance.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class IgnoringConsumer implements Consumer {
    static final Consumer INSTANCE = new IgnoringConsumer();
    public static IMoss changeQuickRedirect;

    private IgnoringConsumer() {
    }

    @Override
    public void accept(Object data) {
    }
}
