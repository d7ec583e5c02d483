/*
 * Creates the follow-feed video row view holder. It keeps a DislikeRepository, a FeedDataManager
 * and a TabRepository from construction and forwards them, with the parent and args of each create
 * call, to FeedViewHolderFactory.createFollowVideoViewHolder, unless MossProxy.iS diverts the call
 * to MossProxy.aD.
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

public final class FeedVideoFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final DislikeRepository dislikeManager;
    private final FeedDataManager feedCallback;
    private final TabRepository tabSwitcher;

    /**
     * Package-private, so instances come from FeedViewHolderFactory.createFeedVideoFactory. That
     * method takes the FeedDataManager first and reorders the arguments when it calls this
     * constructor.
     */
    FeedVideoFactory(DislikeRepository dislikeManager,
        FeedDataManager feedCallback, TabRepository tabSwitcher) {
        this.dislikeManager = dislikeManager;
        this.feedCallback = feedCallback;
        this.tabSwitcher = tabSwitcher;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        // args is passed through unchanged; createFollowVideoViewHolder reads its first two slots
        // to find a data source and an author-click subject.
        return MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 8314,
            new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
            ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 8314,
                new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
            : FeedViewHolderFactory.createFollowVideoViewHolder(dislikeManager, feedCallback, tabSwitcher, parent, args);
    }
}
