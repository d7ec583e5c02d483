/*
 * Do-nothing RxJava Consumer kept as one static instance; accept ignores its value and runs no
 * MossProxy check.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class HashTagInfoNoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    final static Consumer instance = new HashTagInfoNoOpConsumer();

    private HashTagInfoNoOpConsumer() {}

    @Override
    public void accept(Object value) {
    }
}
