/*
 * Turns each create call into FeedModule3.createVideoViewHolder, adding the FeedDataManager,
 * DislikeRepository and TabRepository captured at construction to the caller's parent and params.
 * FeedModule3.createViewHolderFactory constructs it, because the constructor is package-private.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

public final class FeedVideoViewHolderFactory2 implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final FeedDataManager feedDataManager;

    private final DislikeRepository dislikeRepository;
    private final TabRepository tabRepository;

    /**
     * The third parameter, named Repository, is stored in tabRepository.
     */
    FeedVideoViewHolderFactory2(FeedDataManager feedDataManager, DislikeRepository dislikeRepository, TabRepository Repository) {
        this.feedDataManager = feedDataManager;
        this.dislikeRepository = dislikeRepository;
        this.tabRepository = Repository;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] params) {
        // params is forwarded unchecked; FeedModule3.createVideoViewHolder handles a null or short
        // array.
        return MossProxy.iS(new Object[]{parent, params}, this, changeQuickRedirect, false, 8272, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)?(BaseViewHolder) MossProxy.aD(new Object[]{parent, params}, this, changeQuickRedirect, false, 8272, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class):FeedModule3.createVideoViewHolder(feedDataManager, dislikeRepository, tabRepository, parent, params);
    }
}
