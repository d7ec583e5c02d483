/*
 * Wires the pieces of the feed list together. provideFeedAdapter wraps the view-holder factory
 * map, the preload manager and the data manager in a FeedItemAdapter. createViewHolderFactory
 * returns a FeedVideoViewHolderFactory2 that holds the data manager and two repositories, and that
 * factory's create calls back into the static createVideoViewHolder to inflate the item layout and
 * build a VideoViewHolder. The three values are captured once per factory and shared by every
 * holder it creates.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.feed.adapter.FeedItemAdapter;
import com.ss.android.ugc.live.feed.adapter.VideoViewHolder;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.inject.Provider;

public class FeedModule3 {
    public static IMoss changeQuickRedirect;

    /**
     * Package-private; FeedVideoFactoryProvider2 reaches it through get() and
     * proxyProvideFeedVideoFactory.
     */
    ViewHolderFactory createViewHolderFactory(FeedDataManager feedDataManager, DislikeRepository dislikeRepository, TabRepository tabRepository) {
        return MossProxy.iS(new Object[]{feedDataManager, dislikeRepository, tabRepository}, this, changeQuickRedirect, false, 8269, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class)?(ViewHolderFactory) MossProxy.aD(new Object[]{feedDataManager, dislikeRepository, tabRepository}, this, changeQuickRedirect, false, 8269, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class):new FeedVideoViewHolderFactory2(feedDataManager, dislikeRepository, tabRepository);
    }

    public FeedItemAdapter provideFeedAdapter(Map<Integer, Provider<ViewHolderFactory>> viewHolders, PreloadManager preloadManager, FeedDataManager feedContext) {
        return MossProxy.iS(new Object[]{viewHolders, preloadManager, feedContext}, this, changeQuickRedirect, false, 8270, new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, FeedItemAdapter.class)?(FeedItemAdapter) MossProxy.aD(new Object[]{viewHolders, preloadManager, feedContext}, this, changeQuickRedirect, false, 8270, new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, FeedItemAdapter.class):new FeedItemAdapter(viewHolders, preloadManager, feedContext);
    }

    /**
     * Called by FeedVideoViewHolderFactory2.create once for each new holder. params is optional:
     * it may be null or short, and each slot is checked by type before use.
     */
    final static BaseViewHolder createVideoViewHolder(FeedDataManager feedDataManager, DislikeRepository dislikeConfig, TabRepository tabConfig, ViewGroup parent, Object[] params) {
        if (MossProxy.iS(new Object[]{feedDataManager, dislikeConfig, tabConfig, parent, params}, null, changeQuickRedirect, true, 8271, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{feedDataManager, dislikeConfig, tabConfig, parent, params}, (Object) null, changeQuickRedirect, true, 8271, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            // parent is passed so the layout's params resolve against it, and false keeps the view
            // detached, because a view holder's view must not already sit in its parent.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_video, parent, false);
            // params[0] may carry the feed data source, params[1] a visibility subject
            FeedDataKey feedDataKey = params != null && params.length > 0 && params[0] instanceof FeedDataSource ? ((FeedDataSource) params[0]).feedDataKey() : null;
            PublishSubject fragmentVisibility = null;
            if (params != null && params.length > 1 && params[1] instanceof PublishSubject) {
                fragmentVisibility = (PublishSubject) params[1];
            }

            // Both feedDataKey and fragmentVisibility may be null here, so VideoViewHolder
            // receives nulls whenever params did not carry the matching types.
            return new VideoViewHolder(itemView, feedDataKey, fragmentVisibility, feedDataManager, dislikeConfig, tabConfig);
        }
    }
}
