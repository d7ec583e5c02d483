/*
 * Filter applied to the FRAGMENT_PRIMARY stream before it is zipped with play success. It casts
 * each value to Boolean and passes only true ones, through AdVideoPlayTrackBlock.isTrue, so a
 * false value never pairs with a play.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class PrimaryPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new PrimaryPredicate();

    private PrimaryPredicate() {
    }

    @Override
    public boolean test(Object p) {
        if (MossProxy.iS(new Object[]{p}, this, changeQuickRedirect, false, 3384, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{p}, this, changeQuickRedirect, false, 3384, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        return AdVideoPlayTrackBlock.isTrue((Boolean) p);
    }
}
