/*
 * Creates location-video view holders by passing its three stored dependencies, the container and
 * the parameter array to FeedModule.createLocationVideoViewHolder. When MossProxy.iS returns true,
 * MossProxy.aD's result is returned instead.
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

public final class LocationVideoViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final FeedDataManager feedPresenter;
    private final DislikeRepository dislikeManager;
    private final TabRepository tabRouter;

    /**
     * Package-private; FeedModule.provideFeedVideoFactory builds it with the values that
     * FeedVideoFactoryProvider resolved.
     */
    LocationVideoViewHolderFactory(FeedDataManager feedPresenter, DislikeRepository dislikeManager, TabRepository tabRouter) {
        this.feedPresenter = feedPresenter;
        this.dislikeManager = dislikeManager;
        this.tabRouter = tabRouter;
    }

    @Override
    public BaseViewHolder create(ViewGroup container, Object[] params) {
        // Every holder created gets the same three dependency instances. In params, slot 0 is
        // expected to be a FeedDataSource and slot 1 a PublishSubject.
        return MossProxy.iS(new Object[]{container, params}, this, changeQuickRedirect, false, 8362, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{container, params}, this, changeQuickRedirect, false, 8362, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : FeedModule.createLocationVideoViewHolder(this.feedPresenter, this.dislikeManager, this.tabRouter, container, params);
    }
}
