package com.ss.android.ugc.live.feed.adapter;

import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import java.util.Map;

import javax.inject.Provider;

/**
 * Adapter of a feed tab such as the live tab, laid out by HeaderFeedAdapter's table.
 */
public class FeedTabAdapter extends HeaderFeedAdapter {
    public FeedTabAdapter(Map<Integer, Provider<ViewHolderFactory>> viewHolders, PreloadManager preloadManager, FeedDataManager feedDataManager) {
        super(viewHolders, preloadManager, feedDataManager);
    }
}
