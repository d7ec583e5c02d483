/*
 * Supplies the parts of the hashtag union feed. provideFeedVideoFactory hands out the
 * FeedVideoViewHolderFactory singleton, and that singleton's create calls back into the static
 * createViewHolder here. createViewHolder inflates item_hash_tag_video and wraps it in a
 * MusicUnionFeedViewHolder. provideFeedAdapter builds a new HashTagUnionAdapter from a view-holder
 * factory map, a PreloadManager and a FeedDataManager. Both object-building methods can be sent to
 * MossProxy.aD by MossProxy.iS; provideFeedVideoFactory cannot.
 */
package com.ss.android.ugc.live.hashtag.union.di;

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
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.hashtag.union.adapter.HashTagUnionAdapter;
import com.ss.android.ugc.live.hashtag.union.adapter.MusicUnionFeedViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.inject.Provider;

public class HashTagUnionModule {
    public static IMoss changeQuickRedirect;

    /**
     * No access modifier and no redirect check; FeedVideoViewHolderFactoryProvider calls it from
     * within the same package.
     */
    ViewHolderFactory provideFeedVideoFactory() {
        return FeedVideoViewHolderFactory.INSTANCE;
    }

    static final BaseViewHolder createViewHolder(ViewGroup inflater, Object[] data) {
        if (MossProxy.iS(new Object[]{inflater, data}, null, changeQuickRedirect, true, 9236, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{inflater, data}, null, changeQuickRedirect, true, 9236, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            // Inflated with attachToRoot false: the parent supplies the context and layout params,
            // but the view is returned unattached.
            View itemView = LayoutInflater.from(inflater.getContext()).inflate(R.layout.item_hash_tag_video, inflater, false);
            // Both extras default to null. data itself must not be null, because data.length is
            // read without a guard. For example, data = {aFeedDataSource} sets dataKey from its
            // feedDataKey() and leaves subject null, and an empty array leaves both null.
            FeedDataKey dataKey = null;
            PublishSubject subject = null;
            // Optional extras: data[0] supplies the feed key, data[1] the event subject.
            if (data.length > 0 && data[0] instanceof FeedDataSource) {
                dataKey = ((FeedDataSource) data[0]).feedDataKey();
            }

            if (data.length > 1 && data[1] instanceof PublishSubject) {
                subject = (PublishSubject) data[1];
            }

            return new MusicUnionFeedViewHolder(itemView, dataKey, subject);
        }
    }

    public HashTagUnionAdapter provideFeedAdapter(Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories, PreloadManager pPlayer, FeedDataManager pFeedDataManager) {
        // Builds a new adapter on every call; the module keeps no reference to it.
        return MossProxy.iS(new Object[]{viewHolderFactories, pPlayer, pFeedDataManager}, this, changeQuickRedirect, false, 9235, new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, HashTagUnionAdapter.class) ? (HashTagUnionAdapter) MossProxy.aD(new Object[]{viewHolderFactories, pPlayer, pFeedDataManager}, this, changeQuickRedirect, false, 9235, new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, HashTagUnionAdapter.class) : new HashTagUnionAdapter(viewHolderFactories, pPlayer, pFeedDataManager);
    }
}
