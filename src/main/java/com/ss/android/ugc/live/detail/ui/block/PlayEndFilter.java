/*
 * Rx predicate given to the play-end stream in DetailGuideBlock.onViewCreated; it lets through
 * only item ids equal to the block's current item id.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class PlayEndFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailGuideBlock block;

    PlayEndFilter(DetailGuideBlock block) {
        this.block = block;
    }

    /**
     * Casts the value to Long, so a value of another type throws ClassCastException. The
     * comparison itself happens in isCurrentItem.
     */
    @Override
    public boolean test(Object value) {
        return !MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6381, new Class[]{Object.class}, Boolean.TYPE) ? this.block.isCurrentItem((Long) value)
                : ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6381, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
}
