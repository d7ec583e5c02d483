/*
 * Predicate for FollowListViewModel.find that matches list users against one User2 event through
 * isSameUser.
 */
package com.ss.android.ugc.live.notice.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;

public final class FollowStatusFilter implements ElementPredicate {
    public static IMoss changeQuickRedirect;
    private final User2 event;

    FollowStatusFilter(User2 event) {
        this.event = event;
    }

    @Override
    public boolean test(Object user) {
        // Each element is cast to User, so a list element of any other type throws
        // ClassCastException; if a MossProxy redirect is reported, it supplies the result instead.
        return MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10999, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10999, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : FollowListViewModel.isSameUser(this.event, (User) user);
    }
}
