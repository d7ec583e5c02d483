/*
 * Bridges the user-center stream subscribed in NotificationViewModel.subscribeUserUpdates to that
 * view model's updateFollowStatus.
 */
package com.ss.android.ugc.live.notice.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

/**
 * Forwards each user event to NotificationViewModel. Anything other than a User2 fails at the
 * cast.
 */
public final class NotificationStatusConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    /**
     * Referenced for as long as the subscription holds this consumer.
     */
    private final NotificationViewModel viewModel;

    NotificationStatusConsumer(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object user2) {
        // If MossProxy.iS reports a redirect, MossProxy.aD receives the event and the view model
        // is not called.
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 11007, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 11007, new Class[]{Object.class}, Void.TYPE);
        } else {
            viewModel.updateFollowStatus((User2) user2);
        }
    }
}
