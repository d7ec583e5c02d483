/*
 * Supplies the profile publish feed's adapter and its two view holder factories. The factory
 * singletons' create methods call back into createVideoHolder or createVideoHolderV2. These
 * inflate a layout and pull an optional feed data key and PublishSubject from the argument array
 * before building the holder. The Dagger factory classes call provideFeedAdapter and
 * getVideoFactory and reject null results.
 */
package com.ss.android.ugc.live.profile.publish.di;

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
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.profile.publish.adapter.PublishAdapter;
import com.ss.android.ugc.live.profile.publish.adapter.PublishVideoViewHolder;
import com.ss.android.ugc.live.profile.publish.adapter.PublishVideoViewHolderV2;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.inject.Provider;

public class PublishFeedModule {
    public static IMoss changeQuickRedirect;

    /**
     * Builds a new PublishAdapter on every call from the view holder factory map, preload manager
     * and feed data manager.
     */
    public PublishAdapter provideFeedAdapter(Map<Integer, Provider<ViewHolderFactory>> factories, PreloadManager preloadManager, FeedDataManager cacheManager) {
        if (MossProxy.iS(new Object[]{factories, preloadManager, cacheManager}, this, changeQuickRedirect, false, 12026, new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, PublishAdapter.class)) {
            return (PublishAdapter) MossProxy.aD(new Object[]{factories, preloadManager, cacheManager}, this, changeQuickRedirect, false, 12026, new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, PublishAdapter.class);
        }
        return new PublishAdapter(factories, preloadManager, cacheManager);
    }

    ViewHolderFactory getVideoFactory() {
        // Returns the shared singleton, so every caller gets the same factory object.
        return PublishVideoHolderFactory.INSTANCE;
    }

    ViewHolderFactory getVideoV2Factory(DetailNavigator detailNavigator) {
        // Returns the same V2 singleton on every call.
        return PublishVideoHolderV2Factory.INSTANCE;
    }

    // Optional args: a feed data source first, then a PublishSubject.
    static final BaseViewHolder createVideoHolderV2(ViewGroup parent, Object[] args) {
        // When MossProxy.iS returns true, MossProxy.aD builds the holder and nothing is inflated.
        if (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 12027, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 12027, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // The view gets the parent's layout params but is not attached to the parent here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_publish_feed_v2, parent, false);
        FeedDataKey key = null;
        // Each argument is checked for presence and type on its own. For example, args = {source}
        // gives source's key and a null subject, args = {null, subject} gives a null key and that
        // subject, and a null array gives both null.
        if (args != null && args.length > 0 && (args[0] instanceof FeedDataSource)) {
            key = ((FeedDataSource) args[0]).feedDataKey();
        }
        PublishSubject subject = null;
        if (args != null && args.length > 1 && args[1] instanceof PublishSubject) {
            subject = (PublishSubject) args[1];
        }
        return new PublishVideoViewHolderV2(view, key, subject);
    }

    static final BaseViewHolder createVideoHolder(ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 12028, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 12028, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // Same steps as createVideoHolderV2, except for the layout and the holder class,
        // PublishVideoViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_publish_feed, parent, false);
        FeedDataKey key = null;
        if (args != null && args.length > 0 && (args[0] instanceof FeedDataSource)) {
            key = ((FeedDataSource) args[0]).feedDataKey();
        }
        PublishSubject subject = null;
        if (args != null && args.length > 1 && args[1] instanceof PublishSubject) {
            subject = (PublishSubject) args[1];
        }
        return new PublishVideoViewHolder(view, key, subject);
    }
}
