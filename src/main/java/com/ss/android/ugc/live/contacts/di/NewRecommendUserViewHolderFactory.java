/*
 * Dagger factory for the recommended-user row creator: each get reads the activity and a
 * RecommendUserViewHolder members injector from their providers and passes them to
 * FindFriendViewHolderFactory.getRecommendUserCreator.
 */
package com.ss.android.ugc.live.contacts.di;

import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.adapter.RecommendUserViewHolder;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the find-friend list's recommended user row creator, built by
 * FindFriendViewHolderFactory.getRecommendUserCreator from the activity and a RecommendUserViewHolder injector.
 */
public final class NewRecommendUserViewHolderFactory implements Factory<ViewHolderFactory> {
    private final FindFriendViewHolderFactory module;
    private final Provider<FindFriendActivity> activityProvider;
    /**
     * Provider of the members injector typed to RecommendUserViewHolder, read anew on each get.
     */
    private final Provider<MembersInjector<RecommendUserViewHolder>> injectorProvider;

    public NewRecommendUserViewHolderFactory(FindFriendViewHolderFactory module, Provider<FindFriendActivity> activityProvider, Provider<MembersInjector<RecommendUserViewHolder>> injectorProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public ViewHolderFactory get() {
        // The activity is read first and the injector second, and a null creator throws a
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNull(module.getRecommendUserCreator(activityProvider.get(), injectorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory equivalent to the constructor, with the module as its first argument.
     */
    public static NewRecommendUserViewHolderFactory create(FindFriendViewHolderFactory module, Provider<FindFriendActivity> activityProvider, Provider<MembersInjector<RecommendUserViewHolder>> injectorProvider) {
        return new NewRecommendUserViewHolderFactory(module, activityProvider, injectorProvider);
    }
}
