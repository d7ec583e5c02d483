/*
 * RxJava consumer bound at construction to one ErrorReporter, so a stream of integer values can be
 * fed into that reporter. Each accept first asks MossProxy.iS whether MossProxy.aD should handle
 * the call instead.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Passes each emitted value to ErrorReporter.onIntegerChanged. Values must be Integer or null,
 * otherwise the cast throws.
 */
public final class ItemCountConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ErrorReporter controller;

    /**
     * Package-private, so only code in this package can create one.
     */
    ItemCountConsumer(ErrorReporter controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object position) {
        if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 7911, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 7911, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.controller.onIntegerChanged((Integer) position);
        }
    }
}
