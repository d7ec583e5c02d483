/*
 * Stateless consumer that forwards each throwable to the repository's own static ignoreError
 * rather than the loader's, unless MossProxy.iS answers true, in which case MossProxy.aD receives
 * the call.
 */
package com.ss.android.ugc.live.feed.diffstream.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The single shared instance; the private constructor blocks any other.
     */
    static final Consumer ERROR_HANDLER = new FeedErrorConsumer();

    private FeedErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 8429, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 8429, new Class[]{Object.class}, Void.TYPE);
        } else {
            DetailStreamFeedRepository.ignoreError((Throwable) throwable);
        }
    }
}
