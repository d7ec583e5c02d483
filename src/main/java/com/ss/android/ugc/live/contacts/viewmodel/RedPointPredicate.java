/*
 * Stream filter that defers to FriendRedPointViewModel.hasNewRecommend, so the rule for what
 * counts as a new recommendation stays in the view model.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import com.ss.android.ugc.live.contacts.model.NewFriendCount;

import io.reactivex.functions.Predicate;

/**
 * Lets through only counts that carry new recommended friends.
 */
final class RedPointPredicate implements Predicate<NewFriendCount> {
    /**
     * It holds no state, so one shared instance serves every stream.
     */
    static final RedPointPredicate INSTANCE = new RedPointPredicate();

    private RedPointPredicate() {
    }

    @Override
    public boolean test(NewFriendCount count) {
        return FriendRedPointViewModel.hasNewRecommend(count);
    }
}
