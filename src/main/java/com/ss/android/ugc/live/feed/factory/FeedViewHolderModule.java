/*
 * Supplies the feed adapter and the live-item view holders. provideFeedAdapter wraps a factory
 * map, player and data manager in a FeedTabAdapter. createFeedLiveFactory returns a
 * LiveViewHolderFactory whose create call comes back to createLiveHolder. createLiveHolder
 * inflates the live item layout and reads an optional data key and event subject from its payload
 * array. Each method first checks MossProxy.iS and returns MossProxy.aD's result when that check
 * is true.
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
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.feed.adapter.FeedTabAdapter;
import com.ss.android.ugc.live.feed.adapter.LiveViewHolder;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.inject.Provider;

public class FeedViewHolderModule {
    public static IMoss changeQuickRedirect;

    /**
     * Package-private and called through FeedLiveFactoryProvider. It builds a new factory on each
     * call that gets past the MossProxy check.
     */
    ViewHolderFactory createFeedLiveFactory(UpgradeGuidance upgrade) {
        if (MossProxy.iS(new Object[]{upgrade}, this, changeQuickRedirect, false, 8343, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgrade}, this, changeQuickRedirect, false, 8343, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class);
        } else {
            return new LiveViewHolderFactory(upgrade);
        }
    }

    /**
     * Passes all three arguments through unchanged, and nulls are not checked here.
     * FeedAdapterProvider wraps the result in checkNotNull.
     */
    public FeedTabAdapter provideFeedAdapter(Map<Integer, Provider<ViewHolderFactory>> holderFactories, PreloadManager player, FeedDataManager config) {
        if (MossProxy.iS(new Object[]{holderFactories, player, config}, this, changeQuickRedirect, false, 8344, new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, FeedTabAdapter.class)) {
            return (FeedTabAdapter) MossProxy.aD(new Object[]{holderFactories, player, config}, this, changeQuickRedirect, false, 8344, new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, FeedTabAdapter.class);
        } else {
            return new FeedTabAdapter(holderFactories, player, config);
        }
    }

    /**
     * Static, so LiveViewHolderFactory can call it without holding a module instance.
     */
    static final BaseViewHolder createLiveHolder(final UpgradeGuidance upgrade, ViewGroup parent, Object[] payload) {
        if (MossProxy.iS(new Object[]{upgrade, parent, payload}, (Object) null, changeQuickRedirect, true, 8345, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{upgrade, parent, payload}, (Object) null, changeQuickRedirect, true, 8345, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_live, parent, false);
            FeedDataKey key = null;
            // Unlike the banner holder, this tolerates a null or short payload. A null payload
            // leaves both key and subject null, and a holder is still built.
            if (payload != null && payload.length > 0 && (payload[0] instanceof FeedDataSource)) {
                key = ((FeedDataSource) payload[0]).feedDataKey();
            }

            // The event subject sits at payload[1], whereas the banner factory reads its subjects
            // from slots 2 to 4.
            PublishSubject feedEventSubject = payload != null && payload.length > 1 && (payload[1] instanceof PublishSubject) ? (PublishSubject) payload[1] : null;

            return new LiveViewHolder(view, key, feedEventSubject, upgrade);
        }
    }
}
