/*
 * Rx consumer bound to one CommentViewModel: each received value is cast to Throwable and handed
 * to onDigFail. Any value that is not a Throwable throws ClassCastException.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final CommentViewModel viewModel;

    ErrorConsumer(CommentViewModel commentViewModel) {
        this.viewModel = commentViewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5377, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5377, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.viewModel.onDigFail((Throwable) value);
    }
}
