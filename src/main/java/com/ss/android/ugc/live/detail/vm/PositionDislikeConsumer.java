/*
 * Consumer that reports each DislikeInfo to postAdDislikeResult on the captured
 * DetailFragmentViewModel, together with the int position fixed when the consumer was created.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;

import io.reactivex.functions.Consumer;

public final class PositionDislikeConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailFragmentViewModel viewModel;
    /**
     * Captured once, so a consumer made for position 3 keeps reporting 3 for every item it
     * receives.
     */
    private final int position;

    PositionDislikeConsumer(DetailFragmentViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void accept(Object info) {
        // MossProxy.aD handles the call when MossProxy.iS reports a redirect.
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 6505, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 6505, new Class[]{Object.class}, void.class);
        } else {
            viewModel.postAdDislikeResult(position, (DislikeInfo) info);
        }
    }
}
