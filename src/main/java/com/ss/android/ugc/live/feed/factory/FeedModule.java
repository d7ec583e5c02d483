/*
 * Supplies the feed adapter and the view-holder factories for location-video items, live items and
 * the status header. The provide methods wrap their dependencies in
 * LocationVideoViewHolderFactory, LiveViewHolderFactory2 or StatusHeaderViewHolderFactory. Each of
 * those factories calls back into the matching static create method here, passing its container
 * and an Object[] of parameters. The create methods inflate the item layout against the parent,
 * then pick optional values out of that array by position and type, leaving them null when a slot
 * is absent or of another type. Every method first branches on MossProxy.iS and returns
 * MossProxy.aD's result when it is true.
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
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.adapter.HeaderFeedAdapter;
import com.ss.android.ugc.live.feed.adapter.LiveViewHolder;
import com.ss.android.ugc.live.feed.adapter.LocationVideoViewHolder;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.status.ui.header.StatusRefreshViewHolder;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.inject.Provider;

public class FeedModule {
    /**
     * Static hook given to every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * 地点视频item
     */
    static final BaseViewHolder createLocationVideoViewHolder(FeedDataManager feedPresenter, DislikeRepository dislikeManager, TabRepository tabRouter, ViewGroup parent, Object[] objects) {
        if (MossProxy.iS(new Object[]{feedPresenter, dislikeManager, tabRouter, parent, objects}, null, changeQuickRedirect, true, 8361, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder)MossProxy.aD(new Object[]{feedPresenter, dislikeManager, tabRouter, parent, objects}, null, changeQuickRedirect, true, 8361, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            // Inflating with attachToRoot false takes layout parameters from parent but does not
            // add the view to it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_video, parent, false);
            FeedDataKey feedDataKey = null;
            PublishSubject publishSubject = null;
            // Slot 0 must be a FeedDataSource, and the key is read from it. For example, {source,
            // subject} gives source.feedDataKey(), while an empty array or a plain FeedDataKey in
            // slot 0 leaves the key null.
            if (objects != null && objects.length > 0 && objects[0] instanceof FeedDataSource) {
                feedDataKey = ((FeedDataSource) objects[0]).feedDataKey();
            }

            // Slot 1 is used only when it holds a PublishSubject; a one-element array leaves the
            // subject null.
            if (objects.length > 1 && objects[1] instanceof PublishSubject) publishSubject = (PublishSubject) objects[1];
            // The key and subject may be null here, while the three repositories come from the
            // factory that called this method.
            return new LocationVideoViewHolder(view, feedDataKey, publishSubject, feedPresenter, dislikeManager, tabRouter);
        }
    }

    /**
     * 直播item
     */
    static final BaseViewHolder createLiveViewHolder(UpgradeGuidance upgradeModel, ViewGroup parent, Object[] objects) {
        if (MossProxy.iS(new Object[]{upgradeModel, parent, objects}, null, changeQuickRedirect, true, 8360, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder)MossProxy.aD(new Object[]{upgradeModel, parent, objects}, null, changeQuickRedirect, true, 8360, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_live, parent, false);
            FeedDataKey feedDataKey = null;
            // Unlike the location-video path, slot 0 must itself be a FeedDataKey. A
            // FeedDataSource placed there is ignored and the key stays null.
            if (objects.length > 0) {
                Object firstArg = objects[0];
                if (firstArg instanceof FeedDataKey) {
                    feedDataKey = (FeedDataKey) firstArg;
                }
            }
            PublishSubject publishSubject = null;
            // Optional second slot; any non-PublishSubject value there yields null.
            if (objects.length > 1) {
                Object secondArg = objects[1];
                if (secondArg instanceof PublishSubject) {
                    publishSubject=(PublishSubject)secondArg;
                }
            }
            return new LiveViewHolder(view, feedDataKey, publishSubject, upgradeModel);
        }
    }

    public HeaderFeedAdapter provideFeedAdapter(Map<Integer, Provider<ViewHolderFactory>> viewHolders, PreloadManager playerPresenter, FeedDataManager feedPresenter) {
        // Builds a new HeaderFeedAdapter on each call when not redirected, passing the three
        // dependencies in the order received.
        return MossProxy.iS(new Object[]{viewHolders, playerPresenter, feedPresenter}, this, changeQuickRedirect, false, 8358, new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, HeaderFeedAdapter.class) ? (HeaderFeedAdapter) MossProxy.aD(new Object[]{viewHolders, playerPresenter, feedPresenter}, this, changeQuickRedirect, false, 8358, new Class[]{Map.class, PreloadManager.class, FeedDataManager.class}, HeaderFeedAdapter.class) : new HeaderFeedAdapter(viewHolders, playerPresenter, feedPresenter);
    }

    /**
     * 状态header的viewholder
     */
    static final BaseViewHolder createStatusHeaderViewHolder(MembersInjector headerBarDependency, ViewGroup parent, Object[] params) {
        if (MossProxy.iS(new Object[]{headerBarDependency, parent, params}, null, changeQuickRedirect, true, 8359, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder)MossProxy.aD(new Object[]{headerBarDependency, parent, params}, null, changeQuickRedirect, true, 8359, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_status_header_bar, parent, false);
            PublishSubject openStatePublishSubject = null;
            PublishSubject readStatusPublishSubject = null;
            // Both subjects are taken only when the array has more than five entries and slots 2
            // and 4 both hold a PublishSubject; if any test fails, both stay null. For example, a
            // five-element array with subjects at 2 and 4 still yields two nulls.
            if (params.length > 5 && (params[2] instanceof PublishSubject) && (params[4] instanceof PublishSubject)) {
                openStatePublishSubject = (PublishSubject)params[2];
                readStatusPublishSubject = (PublishSubject)params[4];
            }
            // The raw MembersInjector from the factory is handed to the holder unchanged.
            return new StatusRefreshViewHolder(view, headerBarDependency, openStatePublishSubject, readStatusPublishSubject);
        }
    }

    ViewHolderFactory provideFeedVideoFactory(FeedDataManager presenter, DislikeRepository manager, TabRepository router) {
        // The factory keeps these three dependencies and forwards them to
        // createLocationVideoViewHolder for each holder it creates.
        return MossProxy.iS(new Object[]{presenter, manager, router}, this, changeQuickRedirect, false, 8355, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{presenter, manager, router}, this, changeQuickRedirect, false, 8355, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class) : new LocationVideoViewHolderFactory(presenter, manager, router);
    }

    ViewHolderFactory provideFeedLiveFactory(UpgradeGuidance upgradeModel) {
        // The returned factory forwards upgradeModel to createLiveViewHolder on every create call.
        return MossProxy.iS(new Object[]{upgradeModel}, this, changeQuickRedirect, false, 8356, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeModel}, this, changeQuickRedirect, false, 8356, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class) : new LiveViewHolderFactory2(upgradeModel);
    }

    ViewHolderFactory provideStatusHeaderFactory(MembersInjector<StatusRefreshViewHolder> headerBarDependency) {
        // The typed injector is stored as a raw MembersInjector by the factory and reaches
        // createStatusHeaderViewHolder untyped.
        return MossProxy.iS(new Object[]{headerBarDependency}, this, changeQuickRedirect, false, 8357, new Class[]{MembersInjector.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{headerBarDependency}, this, changeQuickRedirect, false, 8357, new Class[]{MembersInjector.class}, ViewHolderFactory.class) : new StatusHeaderViewHolderFactory(headerBarDependency);
    }
}
