/*
 * RxJava Function that casts each emitted value to ItemComment and returns whatever the bound
 * repository implementation's incrementReplyCount gives back. A value of any other type fails the
 * cast with ClassCastException. When MossProxy.iS reports true, MossProxy.aD's result is returned
 * instead.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.functions.Function;

public final class CommentDetailSuccessHandler implements Function {
    public static IMoss changeQuickRedirect;
    private final CommentRepositoryImpl callbacks;

    CommentDetailSuccessHandler(CommentRepositoryImpl callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5279, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5279, new Class[]{Object.class}, Object.class) : callbacks.incrementReplyCount((ItemComment) value);
    }
}
