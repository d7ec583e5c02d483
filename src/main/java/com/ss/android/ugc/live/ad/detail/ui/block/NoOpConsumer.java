/*
 * Stateless RxJava Consumer with an empty accept. AdVideoPlayTrackBlock passes its INSTANCE as the
 * error handler for the play success stream, so errors there are dropped.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object ignored) {
    }
}
