/*
 * Singleton RxJava Consumer that ignores everything it receives; INSTANCE is shared because the
 * constructor is private.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoopConsumer implements Consumer {
    static final Consumer INSTANCE = new NoopConsumer();
    public static IMoss changeQuickRedirect;

    private NoopConsumer() {
    }

    @Override
    public void accept(Object data) {
    }
}
