package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

/**
 * Predicate bound to one block instance, unlike the shared filters. Each Long passes only when
 * that block's isResumeTarget returns true.
 */
public final class PlayerBlockLongFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockLongFilter(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public boolean test(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6180, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6180, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // A non-Long value throws ClassCastException. Null reaches isResumeTarget still boxed.
        return this.block.isResumeTarget((Long) value);
    }
}
