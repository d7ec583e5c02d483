/*
 * Subscription hook bound to one StrangerCommentBlock: each Disposable it receives is passed to
 * that block's addDisposable.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class StrangerCommentDisposableConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final StrangerCommentBlock block;

    StrangerCommentDisposableConsumer(StrangerCommentBlock strangerCommentBlock) {
        this.block = strangerCommentBlock;
    }

    @Override
    public void accept(Object disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 10229, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 10229, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast requires a Disposable. A redirected call through MossProxy skips this
            // hand-off, so the block never sees the subscription.
            this.block.addDisposable((Disposable) disposable);
        }
    }
}
