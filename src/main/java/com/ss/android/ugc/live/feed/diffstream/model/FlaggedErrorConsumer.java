/*
 * Consumer that reports each throwable to the loader's handleLoadError together with the flag
 * given at construction, so the loader learns which flag value the failing request carried;
 * MossProxy.aD takes the call instead whenever MossProxy.iS answers true.
 */
package com.ss.android.ugc.live.feed.diffstream.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FlaggedErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailStreamFeedRepository.FeedPageLoader callback;
    private final boolean flag;

    FlaggedErrorConsumer(DetailStreamFeedRepository.FeedPageLoader callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 8440, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 8440, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Throwable fails this cast before handleLoadError runs.
            this.callback.handleLoadError(this.flag, (Throwable) throwable);
        }
    }
}
