/*
 * Row creator that holds an activity and a members injector and forwards each create call to
 * FindFriendViewHolderFactory.createRecommendUserViewHolder.
 */
package com.ss.android.ugc.live.contacts.di;

import android.view.ViewGroup;

import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;

import dagger.MembersInjector;

/**
 * Makes recommended-user rows for the find-friend list, each injected with the given injector.
 */
final class FollowItemViewHolderFactory implements ViewHolderFactory {
    private final FindFriendActivity activity;
    /**
     * The MembersInjector is a raw type, so its element type is not checked here; it has to match
     * the view holder that createRecommendUserViewHolder builds.
     */
    private final MembersInjector injector;

    FollowItemViewHolderFactory(FindFriendActivity activity, MembersInjector injector) {
        this.activity = activity;
        this.injector = injector;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        return FindFriendViewHolderFactory.createRecommendUserViewHolder(activity, injector, parent, args);
    }
}
