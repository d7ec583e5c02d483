/*
 * RxJava BiFunction that takes two values, casts both to android.util.Pair, and returns
 * mergeDeletedComments(flag, first, second) from the repository implementation. flag is fixed at
 * construction. An input that is not a Pair throws ClassCastException. MossProxy.iS can divert the
 * call to MossProxy.aD.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.BiFunction;

public final class PairCombiner implements BiFunction {
    public static IMoss changeQuickRedirect;
    private final CommentRepositoryImpl callbacks;
    private final boolean flag;

    PairCombiner(CommentRepositoryImpl callbacks, boolean flag) {
        this.callbacks = callbacks;
        this.flag = flag;
    }

    @Override
    public Object apply(Object comment, Object reply) {
        return MossProxy.iS(new Object[]{comment, reply}, this, changeQuickRedirect, false, 5284, new Class[]{Object.class, Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{comment, reply}, this, changeQuickRedirect, false, 5284, new Class[]{Object.class, Object.class}, Object.class) : callbacks.mergeDeletedComments(flag, (Pair) comment, (Pair) reply);
    }
}
