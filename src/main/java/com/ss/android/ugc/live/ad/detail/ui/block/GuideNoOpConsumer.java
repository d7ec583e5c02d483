/*
 * Exposes INSTANCE, one RxJava Consumer with an empty accept that drops every value and keeps no
 * state.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class GuideNoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new GuideNoOpConsumer();

    private GuideNoOpConsumer() {
    }

    @Override public void accept(Object value) {
    }
}
