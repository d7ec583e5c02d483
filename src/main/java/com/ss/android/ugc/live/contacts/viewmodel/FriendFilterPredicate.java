/*
 * Cache predicate bound to one user: test hands each RecommendItem, together with that user, to
 * FindFriendViewModel.matchesUser and returns its answer unchanged.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.contacts.model.RecommendItem;

/**
 * Finds the find-friend row of the given user (FindFriendViewModel.matchesUser).
 */
final class FriendFilterPredicate implements ElementPredicate<RecommendItem> {
    /**
     * Fixed at construction, so the same user is compared against every item tested.
     */
    private final User2 user;

    FriendFilterPredicate(User2 user) {
        this.user = user;
    }

    @Override
    public boolean test(RecommendItem item) {
        return FindFriendViewModel.matchesUser(user, item);
    }
}
