/*
 * Consumer that ignores every value it gets. The private constructor means the one instance comes
 * from the static field.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoopConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoopConsumer();

    private NoopConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
