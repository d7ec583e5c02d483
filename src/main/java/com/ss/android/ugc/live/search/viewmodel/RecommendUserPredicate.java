/*
 * Fixes one user and lets SearchRecommendViewModel.updateFollowStatus pass it to find. Each list
 * entry is tested through matchesUser, so only user-type entries with the same id match.
 */
package com.ss.android.ugc.live.search.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.model.user.profile.User2;

public final class RecommendUserPredicate implements ElementPredicate {
    public static IMoss changeQuickRedirect;
    private final User2 user;

    RecommendUserPredicate(User2 user) {
        this.user = user;
    }

    @Override
    public boolean test(Object item) {
        // Every candidate is cast to TypedObject, so the searched list must hold only TypedObject
        // entries.
        return MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 13671, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 13671, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : SearchRecommendViewModel.matchesUser(this.user, (TypedObject) item);
    }
}
