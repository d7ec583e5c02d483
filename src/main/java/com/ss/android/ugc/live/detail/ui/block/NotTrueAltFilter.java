/*
 * Stateless RxJava predicate that passes an item when DetailGuideBlock.isNotTrueAlt accepts it;
 * the MossProxy check can supply the result instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class NotTrueAltFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    /**
     * Shared instance; the predicate holds no state, so one object serves every stream.
     */
    static final Predicate INSTANCE = new NotTrueAltFilter();

    private NotTrueAltFilter() {
    }

    @Override
    public boolean test(Object obj) {
        // A true check returns the Boolean from MossProxy.aD, and isNotTrueAlt is not consulted.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 6386, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 6386, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // A non-Boolean item throws ClassCastException; null reaches isNotTrueAlt as is.
        return DetailGuideBlock.isNotTrueAlt((Boolean) obj);
    }
}
