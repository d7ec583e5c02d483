/*
 * Wraps AdActionGuideBlock.shouldShowFormGuide as an RxJava Predicate, so a stream of feed ids can
 * be filtered by it.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class AdActionGuideFormGuidePredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    private final AdActionGuideBlock block;

    AdActionGuideFormGuidePredicate(AdActionGuideBlock block) {
        this.block = block;
    }

    @Override
    public boolean test(Object feedId) {
        // If MossProxy.iS accepts the call, the Boolean from MossProxy.aD is the answer and the
        // block is never asked; otherwise feedId must be a Long or the cast throws.
        return MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3288, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3288, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : this.block.shouldShowFormGuide((Long) feedId);
    }
}
