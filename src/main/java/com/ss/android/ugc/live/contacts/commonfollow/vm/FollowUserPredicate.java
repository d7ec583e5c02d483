/*
 * Wraps one user-change event as an ElementPredicate so the view model's find can search its rows.
 * test casts each element to TypedObject and defers to CommonFollowViewModel.matchesUser, which
 * accepts only User rows whose id equals the event's, unless MossProxy.iS redirects the call.
 */
package com.ss.android.ugc.live.contacts.commonfollow.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.model.user.profile.User2;

public final class FollowUserPredicate implements ElementPredicate {
    public static IMoss changeQuickRedirect;
    private final User2 event;

    FollowUserPredicate(User2 user2) {
        this.event = user2;
    }

    @Override
    public final boolean test(Object typedObject) {
        return (MossProxy.iS(new Object[]{typedObject}, this, changeQuickRedirect, false, 4506, new Class[]{Object.class}, Boolean.TYPE)) ? ((Boolean) MossProxy.aD(new Object[]{typedObject}, this, changeQuickRedirect, false, 4506, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : CommonFollowViewModel.matchesUser(this.event, (TypedObject) typedObject);
    }
}
