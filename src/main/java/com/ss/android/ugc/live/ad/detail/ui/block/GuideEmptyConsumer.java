/*
 * Holds one shared RxJava Consumer whose accept ignores every value; the private constructor
 * leaves INSTANCE as the only instance.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class GuideEmptyConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new GuideEmptyConsumer();

    private GuideEmptyConsumer() {
    }

    @Override public void accept(Object value) {
    }
}
