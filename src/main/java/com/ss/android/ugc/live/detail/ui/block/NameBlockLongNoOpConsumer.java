/*
 * RxJava Consumer that does nothing with its value; one static instance is shared and the private
 * constructor prevents others.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NameBlockLongNoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    final static Consumer instance = new NameBlockLongNoOpConsumer();

    private NameBlockLongNoOpConsumer() {}

    @Override
    public void accept(Object value) {
    }
}
