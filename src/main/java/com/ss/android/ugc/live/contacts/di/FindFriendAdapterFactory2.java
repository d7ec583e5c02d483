/*
 * Dagger factory for the find-friend adapter: on each get it reads the map of row creators and
 * passes it to FindFriendViewHolderFactory.provideFindFriendAdapter.
 */
package com.ss.android.ugc.live.contacts.di;

import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.adapter.FindFriendAdapter;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the find-friend list's adapter (FindFriendViewHolderFactory.provideFindFriendAdapter).
 */
public final class FindFriendAdapterFactory2 implements Factory<FindFriendAdapter> {
    private final FindFriendViewHolderFactory module;
    /**
     * The map holds each row creator behind its own Provider under an Integer key, so reading the
     * map does not by itself build any creator.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider;

    public FindFriendAdapterFactory2(FindFriendViewHolderFactory module, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider) {
        this.module = module;
        this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
    }

    @Override
    public FindFriendAdapter get() {
        // A null adapter from the module fails here with a NullPointerException instead of
        // reaching the caller.
        return Preconditions.checkNotNull(module.provideFindFriendAdapter(viewHolderFactoriesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FindFriendAdapterFactory2 create(FindFriendViewHolderFactory module, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider) {
        return new FindFriendAdapterFactory2(module, viewHolderFactoriesProvider);
    }
}
