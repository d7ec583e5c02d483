/*
 * Predicate on the author's follow-state stream. Each FollowPair passes only while the block's
 * FRAGMENT_USE_VISIBLE_HINT boolean is true, whatever the pair holds.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.follow.FollowPair;

import io.reactivex.functions.Predicate;

public final class FollowStateFilter implements Predicate {
    public static IMoss changeQuickRedirect;

    private final DetailInfoBlock block;

    FollowStateFilter(DetailInfoBlock detailInfoBlock) {
        this.block = detailInfoBlock;
    }

    @Override
    public boolean test(Object value) {
        // The value is cast to FollowPair before reaching the block, so other types fail here.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6100, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6100, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : this.block.shouldUseVisibleHint((FollowPair) value);
    }
}
