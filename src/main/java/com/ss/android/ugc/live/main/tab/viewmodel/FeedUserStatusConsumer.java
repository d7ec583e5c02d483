/*
 * Receives each login or logout status from the feed view model's user-state stream and passes it
 * to onUserStatusChanged, which reloads the tabs.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class FeedUserStatusConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedTabViewModel viewModel;

    FeedUserStatusConsumer(FeedTabViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9818, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9818, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast assumes the upstream UserStatusMapper and LoginStatusFilter have already
            // reduced the value to an IUserCenter.Status.
            this.viewModel.onUserStatusChanged((IUserCenter.Status) value);
        }
    }
}
