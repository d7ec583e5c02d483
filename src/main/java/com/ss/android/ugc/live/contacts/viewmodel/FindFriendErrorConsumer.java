/*
 * RxJava error Consumer that keeps the view model it was built with and passes every throwable it
 * receives to that view model's postError.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Hands a failed auth-info query to FindFriendViewModel.postError.
 */
final class FindFriendErrorConsumer implements Consumer<Throwable> {
    private final FindFriendViewModel viewModel;

    FindFriendErrorConsumer(FindFriendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.postError(throwable);
    }
}
