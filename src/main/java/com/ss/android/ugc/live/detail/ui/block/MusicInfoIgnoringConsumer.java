/*
 * RxJava Consumer that accepts any value and does nothing with it, shared through the static
 * instance; it has no MossProxy check.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class MusicInfoIgnoringConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    final static Consumer instance = new MusicInfoIgnoringConsumer();

    private MusicInfoIgnoringConsumer() {}

    @Override
    public void accept(Object value) {
    }
}
