/*
 * Filters User2 values for RxJava streams, letting a value through when
 * UserProfileViewpagerHeaderBlock.hasStats accepts it. One shared, stateless INSTANCE serves every
 * caller, and the constructor is private so no other instance can be made.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Predicate;

public final class HeaderUserFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new HeaderUserFilter();

    private HeaderUserFilter() {
    }

    @Override
    public boolean test(Object object) {
        // If MossProxy.iS returns true for these arguments, the Boolean from MossProxy.aD decides
        // the result instead. Otherwise the value is cast to User2, so any other type throws
        // ClassCastException.
        return MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 11653, new Class[]{Object.class}, Boolean.TYPE)?((Boolean)MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 11653, new Class[]{Object.class}, Boolean.TYPE)).booleanValue():UserProfileViewpagerHeaderBlock.hasStats((User2)object);
    }
}
