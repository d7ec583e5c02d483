/*
 * Builds feed-ad view holders through a ViewHolderFactory that keeps nine dependencies and hands
 * them to FeedAdViewHolderFactoryModule.createViewHolder each time create is called. The
 * constructor is package-private, and in this package it is called from
 * FeedAdViewHolderFactoryModule.newFactory. The fields are final and set once, so every holder
 * made by one instance gets the same dependency objects.
 */
package com.ss.android.ugc.live.ad.feed.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.image.ImageProcessor;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

public final class DelegatingFeedAdFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;

    /**
     * These fields are kept in the same order as createViewHolder's parameters, and create passes
     * them through unchanged.
     */
    private final FeedDataManager feedItem;
    private final DislikeRepository dislikeHelper;
    private final TabRepository mainTabHelper;
    private final FeedVVMonitor monitor;
    private final DetailNavigator detailHelper;
    private final LaunchMonitor adHelper;
    private final PreloadManager playerHelper;
    private final PlayerListeners playerConfig;
    private final ImageProcessor feedAdHelper;

    /**
     * No null checks happen here. A null dependency is only passed along to the FeedAdViewHolder
     * constructor when a holder is created.
     */
    DelegatingFeedAdFactory(FeedDataManager feedItem, DislikeRepository dislikeHelper, TabRepository mainTabHelper,
                            FeedVVMonitor monitor, DetailNavigator detailHelper,
                            LaunchMonitor adHelper,
                            PreloadManager playerHelper,
                            PlayerListeners playerConfig,
                            ImageProcessor feedAdHelper) {
        this.feedItem = feedItem;
        this.dislikeHelper = dislikeHelper;
        this.mainTabHelper = mainTabHelper;
        this.monitor = monitor;
        this.detailHelper = detailHelper;
        this.adHelper = adHelper;
        this.playerHelper = playerHelper;
        this.playerConfig = playerConfig;
        this.feedAdHelper = feedAdHelper;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        // If MossProxy.iS reports a match for this call, the result of MossProxy.aD replaces the
        // body. Both calls get the same arguments, receiver and index.
        if (MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 3665, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 3665, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            // parent and args must be non-null, because createViewHolder reads parent.getContext()
            // and args.length. The meaning of each index in args is decided only there.
            return FeedAdViewHolderFactoryModule.createViewHolder(feedItem, dislikeHelper, mainTabHelper, monitor, detailHelper, adHelper, playerHelper, playerConfig, feedAdHelper, parent, args);
        }
    }
}
