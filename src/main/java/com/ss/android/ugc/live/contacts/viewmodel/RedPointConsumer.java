/*
 * Reactive callback that forwards each new-friend count it receives to
 * FriendRedPointViewModel.updateNumDot and adds no logic of its own.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import com.ss.android.ugc.live.contacts.model.NewFriendCount;

import io.reactivex.functions.Consumer;

/**
 * Hands each new-friend count to the view model's number badge.
 */
final class RedPointConsumer implements Consumer<NewFriendCount> {
    private final FriendRedPointViewModel viewModel;

    RedPointConsumer(FriendRedPointViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(NewFriendCount count) {
        // Every count goes to the badge, whatever its value.
        viewModel.updateNumDot(count);
    }
}
