/*
 * RxJava Function that casts each value to ItemComment and returns the result of
 * incrementCommentCount on the bound repository implementation. It matches the detail handler
 * except that it calls incrementCommentCount rather than incrementReplyCount. MossProxy.iS can
 * route the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.functions.Function;

public final class CommentSuccessHandler implements Function {
    public static IMoss changeQuickRedirect;
    private final CommentRepositoryImpl callbacks;

    CommentSuccessHandler(CommentRepositoryImpl callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5278, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5278, new Class[]{Object.class}, Object.class) : callbacks.incrementCommentCount((ItemComment) value);
    }
}
