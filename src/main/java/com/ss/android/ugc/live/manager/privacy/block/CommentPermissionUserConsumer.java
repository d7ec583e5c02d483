/*
 * Adapts a CommentPermissionBlock method to the RxJava Consumer interface so a stream of users can
 * drive it; the block is fixed at construction.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted User2 to the block's setCommentPermissionText. It holds the block strongly
 * while a subscription keeps it.
 */
public final class CommentPermissionUserConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final CommentPermissionBlock block;

    CommentPermissionUserConsumer(CommentPermissionBlock commentPermissionBlock) {
        this.block = commentPermissionBlock;
    }

    @Override
    public void accept(Object user2) {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD and the block is not
        // touched.
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 10118, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 10118, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast assumes the stream emits User2; anything else throws ClassCastException
            // here.
            this.block.setCommentPermissionText((User2) user2);
        }
    }
}
