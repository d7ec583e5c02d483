/*
 * Filters user updates for FindFriendViewModel: an update passes only while the view model's
 * listing exists and holds at least one item, so follow-status syncing waits for loaded data.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Predicate;

public final class FindFriendPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    private final FindFriendViewModel viewModel;

    FindFriendPredicate(FindFriendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(Object user) {
        // hasListing does not look at the user; the value is only cast to User2 so it can be
        // passed on.
        return MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 4749, new Class[]{Object.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 4749, new Class[]{Object.class}, Boolean.TYPE) : this.viewModel.hasListing((User2)user);
    }
}
