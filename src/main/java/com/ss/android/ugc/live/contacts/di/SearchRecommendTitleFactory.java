/*
 * Dagger factory whose only input is the module: each get returns the result of
 * FindFriendViewHolderFactory.getDefaultCreator.
 */
package com.ss.android.ugc.live.contacts.di;

import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the find-friend list's title row creator (FindFriendViewHolderFactory.getDefaultCreator).
 */
public final class SearchRecommendTitleFactory implements Factory<ViewHolderFactory> {
    private final FindFriendViewHolderFactory module;

    public SearchRecommendTitleFactory(FindFriendViewHolderFactory module) {
        this.module = module;
    }

    @Override
    public ViewHolderFactory get() {
        // Whatever getDefaultCreator returns is passed through unchanged, unless it is null, in
        // which case a NullPointerException with the stated message is thrown.
        return Preconditions.checkNotNull(module.getDefaultCreator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchRecommendTitleFactory create(FindFriendViewHolderFactory module) {
        return new SearchRecommendTitleFactory(module);
    }
}
