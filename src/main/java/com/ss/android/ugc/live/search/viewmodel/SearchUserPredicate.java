/*
 * Fixes one user and lets SearchViewModel.updateFollowStatus pass it to find over the search
 * results. Each entry is cast to RecommendItem and compared by user id through
 * SearchViewModel.isSameUser, so a result whose user id is 7 matches a user with id 7.
 */
package com.ss.android.ugc.live.search.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.search.model.RecommendItem;

public final class SearchUserPredicate implements ElementPredicate {
    public static IMoss changeQuickRedirect;
    private final User2 user;

    SearchUserPredicate(User2 user) {
        this.user = user;
    }

    @Override
    public boolean test(Object item) {
        // Every entry passed in must be a RecommendItem or the cast fails.
        return MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 13680, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 13680, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : SearchViewModel.isSameUser(this.user, (RecommendItem) item);
    }
}
