/*
 * Shared RxJava Consumer that discards every value; use the package-visible static instance, since
 * the constructor is private.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class HashTagInfoCompleteNoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    final static Consumer instance = new HashTagInfoCompleteNoOpConsumer();

    private HashTagInfoCompleteNoOpConsumer() {}

    @Override
    public void accept(Object value) {
    }
}
