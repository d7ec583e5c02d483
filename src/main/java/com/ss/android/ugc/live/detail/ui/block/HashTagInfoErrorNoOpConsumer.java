/*
 * Stateless RxJava Consumer whose accept drops its value without any MossProxy check; callers
 * share the single static instance because the constructor is private.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class HashTagInfoErrorNoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    final static Consumer instance = new HashTagInfoErrorNoOpConsumer();

    private HashTagInfoErrorNoOpConsumer() {}

    @Override
    public void accept(Object value) {
    }
}
