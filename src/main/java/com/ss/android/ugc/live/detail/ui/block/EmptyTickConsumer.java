/*
 * A package-shared, stateless RxJava Consumer: accept takes any value, null included, and returns
 * without doing anything.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyTickConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyTickConsumer();

    private EmptyTickConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
