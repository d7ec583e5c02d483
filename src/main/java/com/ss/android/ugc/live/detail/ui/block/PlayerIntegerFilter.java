/*
 * Filters an RxJava stream of Integer values through a static DetailPlayerBlock check. It holds no
 * block reference, so one instance can serve every stream.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

/**
 * Stateless predicate shared through INSTANCE. It returns whatever DetailPlayerBlock.isValidSeekPosition
 * answers for each Integer.
 */
public final class PlayerIntegerFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new PlayerIntegerFilter();

    private PlayerIntegerFilter() {
    }

    @Override
    public boolean test(Object value) {
        // When MossProxy.iS accepts the call, the Boolean from MossProxy.aD is returned and
        // isValidSeekPosition is not consulted.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6163, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6163, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Null passes the cast to isValidSeekPosition; a non-Integer throws ClassCastException.
        return DetailPlayerBlock.isValidSeekPosition((Integer) value);
    }
}
