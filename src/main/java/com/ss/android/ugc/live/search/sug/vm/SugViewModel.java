/*
 * Feeds search suggestions into the paging state inherited from PagingViewModel. search hands a
 * non-empty query to the repository and registers what querySug returns, while cancel asks the
 * same repository to stop its suggestion work through cancelSug.
 */
package com.ss.android.ugc.live.search.sug.vm;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.search.sug.model.entity.SugResponse;
import com.ss.android.ugc.live.search.sug.model.repository.SugRepository;

public class SugViewModel extends PagingViewModel<SugResponse> {
    public static IMoss changeQuickRedirect;
    private SugRepository repository;

    public void cancel() {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD instead and the repository
        // is not touched.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13137, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13137, new Class[0], Void.TYPE);
        } else {
            this.repository.cancelSug();
        }
    }

    public SugViewModel(SugRepository repository) {
        this.repository = repository;
    }

    /**
     * A null or empty query is ignored, because TextUtils.isEmpty is true for both, so nothing is
     * registered.
     */
    public void search(String query) {
        if (MossProxy.iS(new Object[]{query}, this, changeQuickRedirect, false, 13136, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{query}, this, changeQuickRedirect, false, 13136, new Class[]{String.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(query)) {
            this.register(this.repository.querySug(query));
        }
    }
}
