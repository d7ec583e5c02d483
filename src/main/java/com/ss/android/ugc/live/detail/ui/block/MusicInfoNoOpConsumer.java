/*
 * RxJava Consumer with an empty accept, used through its one static instance; values are dropped
 * without a MossProxy check.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class MusicInfoNoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    final static Consumer instance = new MusicInfoNoOpConsumer();

    private MusicInfoNoOpConsumer() {}

    @Override
    public void accept(Object value) {
    }
}
