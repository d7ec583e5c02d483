/*
 * Dagger factory for the follow row creator: each get reads the activity and a FollowViewHolder
 * members injector from their providers and passes both to
 * FindFriendViewHolderFactory.getFollowCreator.
 */
package com.ss.android.ugc.live.contacts.di;

import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the find-friend list's follow row creator, built by
 * FindFriendViewHolderFactory.getFollowCreator from the activity and a FollowViewHolder injector.
 */
public final class FollowItemFactory implements Factory<ViewHolderFactory> {
    private final FindFriendViewHolderFactory module;
    private final Provider<FindFriendActivity> activityProvider;
    /**
     * Supplies the injector that fills a FollowViewHolder's injected fields; because it sits
     * behind a Provider, it is read again on each get.
     */
    private final Provider<MembersInjector<FollowViewHolder>> injectorProvider;

    public FollowItemFactory(FindFriendViewHolderFactory module, Provider<FindFriendActivity> activityProvider, Provider<MembersInjector<FollowViewHolder>> injectorProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public ViewHolderFactory get() {
        // Both providers are read on every get, and a null creator from the module throws a
        // NullPointerException.
        return Preconditions.checkNotNull(module.getFollowCreator(activityProvider.get(), injectorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static FollowItemFactory create(FindFriendViewHolderFactory module, Provider<FindFriendActivity> activityProvider, Provider<MembersInjector<FollowViewHolder>> injectorProvider) {
        return new FollowItemFactory(module, activityProvider, injectorProvider);
    }
}
