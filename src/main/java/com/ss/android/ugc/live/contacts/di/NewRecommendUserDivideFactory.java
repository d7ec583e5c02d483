/*
 * Dagger factory whose only input is the module: each get returns the result of
 * FindFriendViewHolderFactory.getTitleCreator.
 */
package com.ss.android.ugc.live.contacts.di;

import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the find-friend list's divider row creator (FindFriendViewHolderFactory.getTitleCreator).
 */
public final class NewRecommendUserDivideFactory implements Factory<ViewHolderFactory> {
    private final FindFriendViewHolderFactory module;

    public NewRecommendUserDivideFactory(FindFriendViewHolderFactory module) {
        this.module = module;
    }

    @Override
    public ViewHolderFactory get() {
        // No providers are read, so the result depends only on what getTitleCreator returns; a
        // null result throws a NullPointerException with the stated message.
        return Preconditions.checkNotNull(module.getTitleCreator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewRecommendUserDivideFactory create(FindFriendViewHolderFactory module) {
        return new NewRecommendUserDivideFactory(module);
    }
}
