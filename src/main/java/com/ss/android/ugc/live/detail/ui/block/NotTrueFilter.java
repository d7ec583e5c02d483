/*
 * Stateless predicate that lets a Boolean through when DetailGuideBlock.isNotTrue returns true,
 * unless the MossProxy check decides first.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class NotTrueFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    /**
     * Single shared instance, since the predicate keeps no fields of its own.
     */
    static final Predicate INSTANCE = new NotTrueFilter();

    private NotTrueFilter() {
    }

    @Override
    public boolean test(Object obj) {
        // On a true check, the filter result is the Boolean that MossProxy.aD returns.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 6388, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 6388, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // An item that is not a Boolean fails the cast with ClassCastException; null is passed on
        // unchanged.
        return DetailGuideBlock.isNotTrue((Boolean) obj);
    }
}
