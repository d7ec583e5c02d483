/*
 * Supplies one shared Consumer whose accept ignores every value, for callers that must pass a
 * consumer but need no reaction.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class CommentNoOpConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new CommentNoOpConsumer();

    private CommentNoOpConsumer() {
    }

    @Override
    public void accept(Object obj) {
    }
}
