/*
 * Supplies the like-list feed parts. provideFeedAdapter builds a LikeFeedAdapter from the injected
 * view holder factories, preload manager and feed data manager. provideLikeVideoFactory returns
 * the shared LikeVideoViewHolderFactory, whose create calls createViewHolder here; that method
 * inflates item_like_video and takes the holder's FeedDataKey and click subject out of the untyped
 * params array. The generated LikeFeedModule_ factory classes call these methods.
 */
package com.ss.android.ugc.live.profile.like.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.profile.like.adapter.LikeFeedAdapter;
import com.ss.android.ugc.live.profile.like.adapter.LikeVideoViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.inject.Provider;

public class LikeFeedModule {
    public static IMoss changeQuickRedirect;

    /**
     * Returns the same singleton on every call and, unlike the other methods here, has no
     * MossProxy check.
     */
    ViewHolderFactory provideLikeVideoFactory() {
        return LikeVideoViewHolderFactory.INSTANCE;
    }

    static final BaseViewHolder createViewHolder(ViewGroup parent, Object[] params) {
        if (MossProxy.iS(new Object[]{parent, params}, null, changeQuickRedirect, true, 11842, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, params}, null, changeQuickRedirect, true, 11842, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // The parent is used only for layout params; passing false leaves attaching the view to
        // the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_like_video, parent, false);
        FeedDataKey feedDataKey = null;
        // params is expected to hold a FeedDataSource at index 0 and a PublishSubject at index 1;
        // a missing, null or wrong-typed entry leaves that value null instead of throwing.
        if (params != null && params.length > 0 && params[0] instanceof FeedDataSource) {
            feedDataKey = ((FeedDataSource) params[0]).feedDataKey();
        }
        PublishSubject<FeedItem> clickSubject = null;
        if (params != null && params.length > 1 && params[1] instanceof PublishSubject) {
            // Unchecked cast: the subject's element type is not verified.
            clickSubject = (PublishSubject) params[1];
        }
        return new LikeVideoViewHolder(view, feedDataKey, clickSubject);
    }

    public LikeFeedAdapter provideFeedAdapter(
            Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories,
            PreloadManager preloadManager,
            FeedDataManager feedList) {
        if (MossProxy.iS(new Object[]{viewHolderFactories,preloadManager,feedList}, this, changeQuickRedirect, false, 11841, new Class[]{Map.class,PreloadManager.class,FeedDataManager.class}, LikeFeedAdapter.class)) {
            return (LikeFeedAdapter) MossProxy.aD(new Object[]{viewHolderFactories,preloadManager,feedList}, this, changeQuickRedirect, false, 11841, new Class[]{Map.class,PreloadManager.class,FeedDataManager.class}, LikeFeedAdapter.class);
        }
        // Builds a new adapter on each call.
        return new LikeFeedAdapter(viewHolderFactories, preloadManager, feedList);
    }
}
