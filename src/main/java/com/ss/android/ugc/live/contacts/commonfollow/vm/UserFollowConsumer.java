/*
 * Receives each item from the user center's observerUser stream, casts it to User2 and forwards it
 * to the owning view model's onUserFollowChanged; start creates one per subscription. When
 * MossProxy.iS reports a redirect, MossProxy.aD runs instead and the view model is not called.
 */
package com.ss.android.ugc.live.contacts.commonfollow.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class UserFollowConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final CommonFollowViewModel viewModel;

    UserFollowConsumer(CommonFollowViewModel commonFollowViewModel) {
        this.viewModel = commonFollowViewModel;
    }

    @Override
    public final void accept(Object user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 4505, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 4505, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.onUserFollowChanged((User2) user2);
        }
    }
}
