/*
 * RxJava error consumer bound to one StrangerCommentBlock that passes each failure to that block's
 * onError.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class StrangerCommentErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final StrangerCommentBlock block;

    StrangerCommentErrorConsumer(StrangerCommentBlock strangerCommentBlock) {
        this.block = strangerCommentBlock;
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10231, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10231, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The value must be a Throwable or the cast throws. When MossProxy.iS redirects the
            // call, onError is not reached.
            this.block.onError((Throwable) throwable);
        }
    }
}
