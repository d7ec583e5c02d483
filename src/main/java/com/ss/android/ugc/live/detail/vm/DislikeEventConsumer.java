/*
 * Binds one DetailFragmentViewModel so an RxJava stream can deliver DislikeInfo items to it; the
 * view model is fixed at construction.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;

import io.reactivex.functions.Consumer;

/**
 * Passes each emitted item to postDislikeResult. The item must be a DislikeInfo or the cast throws
 * ClassCastException.
 */
public final class DislikeEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Held strongly, so the view model stays reachable as long as a subscription keeps this
     * consumer.
     */
    private final DetailFragmentViewModel viewModel;

    DislikeEventConsumer(DetailFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object info) {
        // When MossProxy.iS reports a redirect, MossProxy.aD runs in place of the delegation
        // below.
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 6500, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 6500, new Class[]{Object.class}, void.class);
        } else {
            viewModel.postDislikeResult((DislikeInfo) info);
        }
    }
}
