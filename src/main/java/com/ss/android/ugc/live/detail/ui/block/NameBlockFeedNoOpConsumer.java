/*
 * Static, shared RxJava Consumer whose accept drops every value; the private constructor means the
 * instance field is the only copy.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NameBlockFeedNoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    final static Consumer instance = new NameBlockFeedNoOpConsumer();

    private NameBlockFeedNoOpConsumer() {}

    @Override
    public void accept(Object value) {
    }
}
