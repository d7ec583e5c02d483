/*
 * RxJava Function that casts each value to android.util.Pair and returns toReplyItems(flag, pair)
 * from the repository implementation. Because flag is bound at construction, one instance always
 * passes the same flag. MossProxy.iS can divert the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class PairResultMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final CommentRepositoryImpl callbacks;
    private final boolean flag;

    PairResultMapper(CommentRepositoryImpl callbacks, boolean flag) {
        this.callbacks = callbacks;
        this.flag = flag;
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5281, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5281, new Class[]{Object.class}, Object.class) : callbacks.toReplyItems(flag, (Pair) value);
    }
}
