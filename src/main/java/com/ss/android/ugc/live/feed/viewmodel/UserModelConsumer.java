/*
 * RxJava consumer created per BaseFeedDataViewModel through its package-private constructor, so
 * each instance updates only the view model it was built with.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted User2 to updateFollowStatus on its view model. Any other type throws
 * ClassCastException.
 */
public final class UserModelConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseFeedDataViewModel viewModel;

    UserModelConsumer(BaseFeedDataViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object user) {
        // If MossProxy.iS returns true, the aD call replaces the update and updateFollowStatus is
        // not invoked for that user.
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 8704, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 8704, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.updateFollowStatus((User2) user);
        }
    }
}
