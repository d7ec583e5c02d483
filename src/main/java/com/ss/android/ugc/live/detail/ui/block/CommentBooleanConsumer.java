/*
 * An RxJava consumer that casts each emitted value to Boolean and passes it to the comment block's
 * auto-show handler.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Lets the block open the comment entrance when the host fragment drives visibility by hint.
 */
public final class CommentBooleanConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction; every value this consumer accepts is routed to this same block.
     */
    private final DetailCommentViewBlock block;

    CommentBooleanConsumer(DetailCommentViewBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object isShown) {
        // When iS returns true, aD runs with the same one-element argument array and the block is
        // not called.
        if (MossProxy.iS(new Object[]{isShown}, this, changeQuickRedirect, false, 6053, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{isShown}, this, changeQuickRedirect, false, 6053, new Class[]{Object.class}, void.class);
        } else {
            // A value that is not a Boolean throws ClassCastException here, inside the stream's
            // consumer.
            block.onAutoShowComment((Boolean) isShown);
        }
    }
}
