/*
 * Stateless Consumer that ignores every value; the private constructor leaves INSTANCE as the
 * single shared object.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpAdActionConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpAdActionConsumer();

    private NoOpAdActionConsumer() {
    }

    @Override
    public void accept(Object ignored) {
    }
}
