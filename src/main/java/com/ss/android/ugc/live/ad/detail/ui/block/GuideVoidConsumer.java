/*
 * Defines one stateless Consumer, held in INSTANCE, that accepts any value, including null, and
 * does nothing with it.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class GuideVoidConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new GuideVoidConsumer();

    private GuideVoidConsumer() {
    }

    @Override public void accept(Object value) {
    }
}
