/*
 * Receives the failure from the dislike request and passes it, cast to Throwable, to
 * VideoAdFragmentViewModel.handleDislikeError along with the context captured when the request was
 * subscribed; a true MossProxy.iS diverts the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.ad.detail.vm;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    /**
     * Held for the life of the subscription so the error handler has a context to report with.
     */
    private final Context context;

    ErrorConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 3578, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 3578, new Class[]{Object.class}, void.class);
        } else {
            VideoAdFragmentViewModel.handleDislikeError(this.context, (Throwable)error);
        }
    }
}
