/*
 * A private constructor and the static INSTANCE give one shared Consumer whose accept returns
 * without using its argument.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class GuideSilentConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new GuideSilentConsumer();

    private GuideSilentConsumer() {
    }

    @Override public void accept(Object value) {
    }
}
