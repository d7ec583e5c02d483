/*
 * Serves as the module object that builds the follow feed's adapter and the ViewHolderFactory
 * objects for its rows. It also holds the static methods that inflate each row layout into its
 * view holder. The small ViewHolderFactory classes in this package call back into these static
 * methods from their create, so the choice of layout for every row lives here. Three getters hand
 * out stateless single instances, while the horizontal and video factories are built new each time
 * because they capture an UpgradeGuidance or three repositories. Most methods first call
 * MossProxy.iS and return MossProxy.aD's result when it is true.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.feed.adapter.FollowEmptyViewHolder;
import com.ss.android.ugc.live.feed.adapter.FollowFeedAdapter;
import com.ss.android.ugc.live.feed.adapter.FollowVideoViewHolder;
import com.ss.android.ugc.live.feed.adapter.follow.FollowFeedViewHolder;
import com.ss.android.ugc.live.feed.adapter.follow.FollowItemViewHolder;
import com.ss.android.ugc.live.feed.adapter.follow.LivingViewHolder;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.inject.Provider;

public class FeedViewHolderFactory {
    /**
     * Static and passed as the third argument of every MossProxy call in this class, whether the
     * method is static or not.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Returns the shared instance, so all callers get the same object. Unlike most methods here,
     * this one makes no MossProxy check.
     */
    ViewHolderFactory getLivingFactory() {
        return LivingFactory.INSTANCE;
    }

    ViewHolderFactory getFollowVideoListStartFactory() {
        return FollowVideoListStartFactory.INSTANCE;
    }

    ViewHolderFactory getFollowEmptyFactory() {
        return FollowEmptyFactory.INSTANCE;
    }

    /**
     * Builds a new factory on each call, bound to the given UpgradeGuidance. That object is later
     * passed into every horizontal view holder the factory creates.
     */
    ViewHolderFactory createHorizontalFactory(UpgradeGuidance upgradeInfo) {
        if (MossProxy.iS(new Object[]{upgradeInfo}, this, changeQuickRedirect, false, 8307,
            new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeInfo}, this, changeQuickRedirect, false, 8307,
                new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class);
        }
        return new HorizontalLayoutFactory(upgradeInfo);
    }

    /**
     * The parameter order here differs from FeedVideoFactory's constructor, which takes the
     * DislikeRepository first; the arguments are reordered in the constructor call below.
     */
    ViewHolderFactory createFeedVideoFactory(FeedDataManager feedCallback,
        DislikeRepository dislikeManager, TabRepository tabSwitcher) {
        if (MossProxy.iS(new Object[]{feedCallback, dislikeManager, tabSwitcher}, this, changeQuickRedirect, false, 8306,
            new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{feedCallback, dislikeManager, tabSwitcher}, this,
                changeQuickRedirect, false, 8306,
                new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class);
        }
        return new FeedVideoFactory(dislikeManager, feedCallback, tabSwitcher);
    }

    /**
     * The map is handed over as unresolved Providers, together with the PreloadManager and the
     * FeedDataManager, to a new FollowFeedAdapter on each call.
     */
    public FollowFeedAdapter provideFeedAdapter(Map<Integer, Provider<ViewHolderFactory>> factories,
        PreloadManager preloadManager, FeedDataManager cache) {
        if (MossProxy.iS(new Object[]{factories, preloadManager, cache}, this, changeQuickRedirect, false, 8308,
            new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, FollowFeedAdapter.class)) {
            return (FollowFeedAdapter) MossProxy.aD(new Object[]{factories, preloadManager, cache}, this,
                changeQuickRedirect, false, 8308,
                new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, FollowFeedAdapter.class);
        }
        return new FollowFeedAdapter(factories, preloadManager, cache);
    }

    /**
     * objects is not read on the normal path. inflate with attachToRoot set to false lets the
     * parent supply layout params without adding the view to it, and adding the view is left to
     * the caller.
     */
    static final BaseViewHolder createFollowEmptyViewHolder(ViewGroup parent, Object[] objects) {
        if (MossProxy.iS(new Object[]{parent, objects}, null, changeQuickRedirect, true, 8309,
            new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, objects}, null, changeQuickRedirect, true, 8309,
                new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        return new FollowEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_follow_empty, parent,false));
    }

    /**
     * Follows the same pattern as createFollowEmptyViewHolder, but wraps the
     * item_follow_video_list_start layout in a FollowItemViewHolder. objects is not read.
     */
    static final BaseViewHolder createFollowVideoListStartViewHolder(ViewGroup parent, Object[] objects) {
        if (MossProxy.iS(new Object[]{parent, objects}, null, changeQuickRedirect, true, 8311,
            new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, objects}, null, changeQuickRedirect, true, 8311,
                new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        return new FollowItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_video_list_start, parent,false));
    }

    /**
     * Inflates item_follow_living without attaching it and wraps it in a LivingViewHolder. objects
     * is not read on the normal path.
     */
    static final BaseViewHolder createLivingViewHolder(ViewGroup parent, Object[] objects) {
        if (MossProxy.iS(new Object[]{parent, objects}, null, changeQuickRedirect, true, 8312,
            new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, objects}, null, changeQuickRedirect, true, 8312,
                new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        return new LivingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_living, parent,false));
    }

    /**
     * The only static builder here that takes extra state: the UpgradeGuidance held by
     * HorizontalLayoutFactory is passed into the FollowFeedViewHolder along with the inflated
     * item_recyclerview_hor_layout view.
     */
    static final BaseViewHolder createHorizontalViewHolder(UpgradeGuidance upgradeInfo, ViewGroup parent, Object[] objects) {
        if (MossProxy.iS(new Object[]{upgradeInfo, parent, objects}, null, changeQuickRedirect, true, 8310,
            new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{upgradeInfo, parent, objects}, null, changeQuickRedirect, true, 8310,
                new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        return new FollowFeedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_hor_layout, parent,false), upgradeInfo);
    }

    /**
     * Builds the video row holder from the three repositories captured by FeedVideoFactory plus
     * optional entries in arg. A null arg or a short arg is allowed, and every missing value
     * becomes null.
     */
    static final BaseViewHolder createFollowVideoViewHolder(DislikeRepository dislikeManager,
        FeedDataManager feedCallback, TabRepository tabSwitcher, ViewGroup parent, Object[] arg) {
        if (MossProxy.iS(new Object[]{dislikeManager, feedCallback, tabSwitcher, parent, arg}, null, changeQuickRedirect, true, 8313,
            new Class[]{DislikeRepository.class, FeedDataManager.class, TabRepository.class, ViewGroup.class, Object[].class},
            BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{dislikeManager, feedCallback, tabSwitcher, parent, arg}, null,
                changeQuickRedirect, true, 8313,
                new Class[]{DislikeRepository.class, FeedDataManager.class, TabRepository.class, ViewGroup.class, Object[].class},
                BaseViewHolder.class);
        }
        // Both values stay null unless arg[0] is a FeedDataSource. In that case the holder is
        // built with no data key and no tag.
        FeedDataKey dataKey = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_video, parent, false);
        String tag = null;
        // Example: arg {source, subject} gives source.feedDataKey() and the tag "moment". arg
        // {subject} alone gives a null key and tag, because the subject fails the instanceof check
        // at index 0, and a null authorClick, because a length of 1 is not greater than 1.
        if (arg != null && arg.length > 0 && arg[0] instanceof FeedDataSource) {
            dataKey = ((FeedDataSource)arg[0]).feedDataKey();
            tag = "moment";
        }
        // Checked separately from index 0, so a subject in arg[1] is used even when arg[0] is not
        // a FeedDataSource. Any other type at index 1 gives null instead of a ClassCastException.
        PublishSubject authorClick = arg != null && arg.length > 1 && arg[1] instanceof PublishSubject ? (PublishSubject) arg[1]:null;
        return new FollowVideoViewHolder(view, dislikeManager, feedCallback, dataKey, tag, authorClick, tabSwitcher);
    }
}
