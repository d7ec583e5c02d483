/*
 * RxJava consumer tied to one BaseFeedDataViewModel that hands each emitted list to that view
 * model's updateCovers.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FeedListConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseFeedDataViewModel viewModel;

    FeedListConsumer(BaseFeedDataViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object list) {
        // When MossProxy.iS returns true, MossProxy.aD runs in place of the forwarding; otherwise
        // the value is cast to a raw List, so a non-list emission throws ClassCastException.
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 8703, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 8703, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.updateCovers((List) list);
        }
    }
}
