/*
 * Consumer that passes each user status that survived UserStatusMapper and UserStatusFilter to its
 * view model's onUserStatusChanged on the main thread. On Login this refetches at once, and
 * otherwise it sets the first-bubble gate again.
 */
package com.ss.android.ugc.live.main.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class UserStatusConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    /**
     * Bound to one view model, so subscribeUserState creates its own instance for it.
     */
    private final FollowRedPointViewModel viewModel;


    @Override
    public void accept(Object status) {
        // When MossProxy.iS returns true for this method, MossProxy.aD runs and the forward below
        // is skipped.
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 9683,
                new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this,
                    changeQuickRedirect, false, 9683, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        viewModel.onUserStatusChanged((IUserCenter.Status) status);
    }

    UserStatusConsumer(FollowRedPointViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
