/*
 * Receives each user from the user-center subscription made in the SearchViewModel constructor,
 * already on the main thread. It forwards the user to SearchViewModel.updateFollowStatus so a
 * matching search result can take the new follow status.
 */
package com.ss.android.ugc.live.search.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class SearchUserConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SearchViewModel viewModel;

    SearchUserConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 13679, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 13679, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast assumes the user-center stream emits only User2 values.
            this.viewModel.updateFollowStatus((User2) user);
        }
    }
}
