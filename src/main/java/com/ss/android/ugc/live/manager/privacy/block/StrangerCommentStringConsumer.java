/*
 * RxJava success consumer bound to one StrangerCommentBlock that hands each emitted string to that
 * block's onPrivacySaved.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class StrangerCommentStringConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final StrangerCommentBlock block;

    StrangerCommentStringConsumer(StrangerCommentBlock strangerCommentBlock) {
        this.block = strangerCommentBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 10230, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 10230, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The emitted value must be a String, or the cast throws. When MossProxy.iS redirects
            // the call, onPrivacySaved is skipped.
            this.block.onPrivacySaved((String) value);
        }
    }
}
