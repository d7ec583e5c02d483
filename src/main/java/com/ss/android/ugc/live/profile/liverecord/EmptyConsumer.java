/*
 * Provides one shared RxJava Consumer, EMPTY, that ignores every value; the fragment passes it as
 * the error callback of its user subscription.
 */
package com.ss.android.ugc.live.profile.liverecord;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

/** 支持热更新 */
public final class EmptyConsumer implements Consumer {
    static final Consumer EMPTY = new EmptyConsumer();
    public static IMoss changeQuickRedirect;

    private EmptyConsumer() {
    }

    @Override
    public void accept(Object obj) {
    }
}
