/*
 * Consumer that hands each non-null FollowNewInfo from the fetch stream to its view model's
 * applyFollowNewInfo. That call may change the refresh interval and update the tab display, and it
 * runs on the main thread because of the observeOn placed earlier in the stream.
 */
package com.ss.android.ugc.live.main.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfo;

import io.reactivex.functions.Consumer;

public final class FollowNewInfoConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    /**
     * Bound to one view model, so subscribeFollowNewInfo creates a new instance for each fetch.
     */
    private final FollowRedPointViewModel viewModel;


    @Override
    public void accept(Object followNewInfo) {
        // When MossProxy.iS returns true for this method, MossProxy.aD runs and the forward below
        // is skipped.
        if (MossProxy.iS(new Object[]{followNewInfo}, this, changeQuickRedirect, false, 9676,
                new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followNewInfo}, this,
                    changeQuickRedirect, false, 9676, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        viewModel.applyFollowNewInfo((FollowNewInfo) followNewInfo);
    }

    FollowNewInfoConsumer(FollowRedPointViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
