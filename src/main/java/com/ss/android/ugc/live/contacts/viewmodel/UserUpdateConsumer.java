/*
 * Forwards each user update that passed FindFriendPredicate to
 * FindFriendViewModel.updateFollowStatus, which copies the new follow status into the matching
 * recommend item.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class UserUpdateConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FindFriendViewModel viewModel;

    UserUpdateConsumer(FindFriendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object user) {
        // Unless MossProxy redirects the call, the value is cast to User2 and handed on, so any
        // other type throws ClassCastException.
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 4750, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 4750, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.updateFollowStatus((User2)user);
        }
    }
}
