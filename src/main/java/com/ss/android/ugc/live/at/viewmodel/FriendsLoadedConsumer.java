/*
 * The success Consumer for AtFriendViewModel.start. It casts each emitted value to List and
 * forwards it to the view model's package-private onFriendsLoaded.
 */
package com.ss.android.ugc.live.at.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FriendsLoadedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AtFriendViewModel viewModel;

    FriendsLoadedConsumer(AtFriendViewModel atFriendViewModel) {
        this.viewModel = atFriendViewModel;
    }

    /**
     * Receives the parsed rows on the main thread, because the repository applies observeOn before
     * mapping.
     */
    public void accept(Object list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 4328, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 4328, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.onFriendsLoaded((List) list);
        }
    }
}
