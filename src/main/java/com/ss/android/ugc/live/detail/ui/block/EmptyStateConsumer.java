/*
 * An RxJava Consumer that drops every value; the private constructor means callers in this package
 * reuse the single INSTANCE.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyStateConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyStateConsumer();

    private EmptyStateConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
