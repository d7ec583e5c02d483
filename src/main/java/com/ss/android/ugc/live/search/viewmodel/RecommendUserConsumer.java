/*
 * Receives each user from the user-center subscription made in SearchRecommendViewModel.start,
 * already on the main thread. It hands the user to updateFollowStatus, which refreshes the follow
 * status of the matching recommendation.
 */
package com.ss.android.ugc.live.search.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class RecommendUserConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SearchRecommendViewModel viewModel;

    RecommendUserConsumer(SearchRecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 13670, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 13670, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast assumes the user-center stream emits only User2 values.
            this.viewModel.updateFollowStatus((User2) user);
        }
    }
}
