/*
 * RxJava Predicate that tests each Long with isCurrentItemId of the DetailBottomNameBlock given at
 * construction.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class NameBlockLongFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailBottomNameBlock nameBlock;

    NameBlockLongFilter(DetailBottomNameBlock nameBlock) {
        this.nameBlock = nameBlock;
    }

    @Override
    public boolean test(Object value) {
        // A result forwarded from MossProxy.aD (number 5879) is cast to Boolean and unboxed, so a
        // null result throws NullPointerException. An input that is not a Long throws
        // ClassCastException.
        return MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5879, new Class[] {Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy
                .aD(new Object[] {value}, this, changeQuickRedirect, false, 5879,
                        new Class[] {Object.class}, Boolean.TYPE)).booleanValue()
                : nameBlock.isCurrentItemId((Long) value);
    }
}
