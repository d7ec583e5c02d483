/*
 * One stateless RxJava Consumer, exposed in-package as INSTANCE, whose accept returns at once
 * without reading the value it is given.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyResultConsumer();

    private EmptyResultConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
