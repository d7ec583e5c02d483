/*
 * Stateless consumer that forwards each throwable to the static FeedPageLoader.ignoreError, or to
 * MossProxy.aD with the same arguments when MossProxy.iS answers true.
 */
package com.ss.android.ugc.live.feed.diffstream.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The only instance; the private constructor keeps every caller on this shared object, which
     * works because it holds no fields.
     */
    static final Consumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 8437, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 8437, new Class[]{Object.class}, Void.TYPE);
        } else {
            DetailStreamFeedRepository.FeedPageLoader.ignoreError((Throwable) throwable);
        }
    }
}
