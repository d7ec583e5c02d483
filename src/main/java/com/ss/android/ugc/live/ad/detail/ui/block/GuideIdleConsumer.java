/*
 * Supplies a single shared Consumer that discards whatever it is handed; the private constructor
 * stops any other code from creating a second one.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class GuideIdleConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new GuideIdleConsumer();

    private GuideIdleConsumer() {
    }

    @Override public void accept(Object value) {
    }
}
