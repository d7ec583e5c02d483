package com.ss.android.ugc.live.feed.adapter;

import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import java.util.Map;

import javax.inject.Provider;

/**
 * Adapter of the For You tab: banners, live rooms and videos, laid out by HeaderFeedAdapter's table.
 */
public class FeedItemAdapter extends HeaderFeedAdapter {
    public FeedItemAdapter(Map<Integer, Provider<ViewHolderFactory>> viewHolders, PreloadManager preloadManager, FeedDataManager feedDataManager) {
        super(viewHolders, preloadManager, feedDataManager);
    }
}
