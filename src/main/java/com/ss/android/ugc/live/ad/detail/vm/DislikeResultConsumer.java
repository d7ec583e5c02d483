/*
 * Forwards each value emitted by the dislike request to its view model, cast to DislikeInfo, so
 * postDislikeResult can publish it on the dislike LiveData. When MossProxy.iS returns true, the
 * value goes to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.ad.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;

import io.reactivex.functions.Consumer;

public final class DislikeResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    private final VideoAdFragmentViewModel viewModel;

    DislikeResultConsumer(VideoAdFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3577, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3577, new Class[]{Object.class}, void.class);
        } else {
            // The cast throws ClassCastException if the stream ever emits something other than a
            // DislikeInfo.
            this.viewModel.postDislikeResult((DislikeInfo)value);
        }
    }
}
