/*
 * Predicate that pairs a view model with the profile id captured when start subscribed; test
 * forwards each state event with that id to matchesUserChange, so only events it accepts reach
 * RefreshConsumer.
 */
package com.ss.android.ugc.live.profile.feed.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Predicate;

public final class UserChangeFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    private final ProfileFeedViewModel viewModel;
    /**
     * Fixed at construction to the id passed to start, so every test compares against the same
     * profile.
     */
    private final long userId;

    UserChangeFilter(ProfileFeedViewModel viewModel, long id) {
        this.viewModel = viewModel;
        this.userId = id;
    }

    @Override
    public boolean test(Object o) {
        return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 11820, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 11820, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : this.viewModel.matchesUserChange(this.userId, (IUserCenter.UserState) o);
    }
}
