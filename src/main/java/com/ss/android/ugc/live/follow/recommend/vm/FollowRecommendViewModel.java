/*
 * Paging view model for the recommendation list. start asks the injected RecommendQuery for a new
 * paged list and hands it to the PagingViewModel base through register.
 */
package com.ss.android.ugc.live.follow.recommend.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.follow.recommend.model.RecommendQuery;
import com.ss.android.ugc.live.follow.recommend.model.entity.RecommendCell;

public class FollowRecommendViewModel extends PagingViewModel<RecommendCell> {
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the constructor; start asks it for a new list on each call.
     */
    private RecommendQuery recommendQuery;

    public FollowRecommendViewModel(RecommendQuery recommendQuery) {
        this.recommendQuery = recommendQuery;
    }

    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8950, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8950, new Class[0], Void.TYPE);
        } else {
            // Each call creates a new PagingList with its own loader, whose page index starts at
            // zero, so loading begins again at offset 0.
            register(recommendQuery.query());
        }
    }
}
