/*
 * Provides the feed-ad ViewHolderFactory and the code that builds each ad holder. newFactory wraps
 * nine dependencies in a DelegatingFeedAdFactory. That factory's create calls the static
 * createViewHolder here, which inflates the ad layout, reads up to six optional positional extras
 * from args, and constructs a FeedAdViewHolder. Control runs from FeedAdFactoryProvider to
 * newFactory once for each provided factory, and from DelegatingFeedAdFactory.create to
 * createViewHolder once for each holder.
 */
package com.ss.android.ugc.live.ad.feed.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.ad.feed.FeedAdViewHolder;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.image.ImageProcessor;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import io.reactivex.subjects.PublishSubject;

public class FeedAdViewHolderFactoryModule {
    /**
     * This static field is passed to every MossProxy call in this class. A match from MossProxy.iS
     * makes MossProxy.aD's result stand in for the method body.
     */
    public static IMoss changeQuickRedirect;

    /**
     * parent and args must be non-null, because both are dereferenced. args may be shorter than
     * six or empty, and each missing slot becomes null.
     */
    static final BaseViewHolder createViewHolder(FeedDataManager feedItem, DislikeRepository dislikeHelper, TabRepository mainTabHelper,
                                                 FeedVVMonitor monitor, DetailNavigator detailHelper,
                                                 LaunchMonitor adHelper,
                                                 PreloadManager playerHelper,
                                                 PlayerListeners playerConfig,
                                                 ImageProcessor feedAdHelper, ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{feedItem, dislikeHelper, mainTabHelper, monitor, detailHelper, adHelper, playerHelper, playerConfig, feedAdHelper, parent, args}, null, changeQuickRedirect, true, 3664, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class, FeedVVMonitor.class, DetailNavigator.class, LaunchMonitor.class, PreloadManager.class, PlayerListeners.class, ImageProcessor.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{feedItem, dislikeHelper, mainTabHelper, monitor, detailHelper, adHelper, playerHelper, playerConfig, feedAdHelper, parent, args}, null, changeQuickRedirect, true, 3664, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class, FeedVVMonitor.class, DetailNavigator.class, LaunchMonitor.class, PreloadManager.class, PlayerListeners.class, ImageProcessor.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            // attachToRoot is false, so parent supplies the layout parameters but the view is not
            // added to it. Attaching the view is left to whoever holds the returned holder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_ad, parent, false);

            // Optional extras: a feed data source followed by event subjects, each null when absent or of another type.
            FeedDataKey dataKey = null;
            // Slots are fixed by position. With args {source, s1}, dataKey comes from source, the
            // unlike event is s1 and the other four are null. With args {s1}, dataKey is null and
            // s1 is ignored, because index 0 is not a FeedDataSource.
            if (args.length > 0 && args[0] instanceof FeedDataSource) {
                dataKey = ((FeedDataSource) args[0]).feedDataKey();
            }
            // Indices 1 to 5 only check the raw PublishSubject type, so subjects of any element
            // type pass. Passing them in the wrong order is not detected here.
            PublishSubject unlikeEvent = null;
            if (args.length > 1 && args[1] instanceof PublishSubject) {
                unlikeEvent = (PublishSubject) args[1];
            }
            PublishSubject visibleChangeSubject = null;
            if (args.length > 2 && args[2] instanceof PublishSubject) {
                visibleChangeSubject = (PublishSubject) args[2];
            }
            PublishSubject feedDiggEvent = null;
            if (args.length > 3 && args[3] instanceof PublishSubject) {
                feedDiggEvent = (PublishSubject) args[3];
            }
            PublishSubject doubleClickEvent = null;
            if (args.length > 4 && args[4] instanceof PublishSubject) {
                doubleClickEvent = (PublishSubject) args[4];
            }
            PublishSubject screenOffEvent = null;
            if (args.length > 5 && args[5] instanceof PublishSubject) {
                screenOffEvent = (PublishSubject) args[5];
            }
            // Any extras left null are passed straight into the FeedAdViewHolder constructor.
            return new FeedAdViewHolder(view, dataKey, unlikeEvent, visibleChangeSubject, feedDiggEvent, doubleClickEvent, screenOffEvent, feedItem, dislikeHelper, mainTabHelper, monitor, detailHelper, adHelper, playerHelper, playerConfig, feedAdHelper);
        }
    }

    /**
     * This is an instance method, so FeedAdFactoryProvider calls it on its stored module. The
     * dependencies are not checked for null.
     */
    ViewHolderFactory newFactory(FeedDataManager feedItem, DislikeRepository dislikeHelper, TabRepository mainTabHelper,
                                 FeedVVMonitor monitor, DetailNavigator detailHelper,
                                 LaunchMonitor adHelper,
                                 PreloadManager playerHelper,
                                 PlayerListeners playerConfig,
                                 ImageProcessor feedAdHelper) {
        if (MossProxy.iS(new Object[]{feedItem, dislikeHelper, mainTabHelper, monitor, detailHelper, adHelper, playerHelper, playerConfig, feedAdHelper}, this, changeQuickRedirect, false, 3663, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class, FeedVVMonitor.class, DetailNavigator.class, LaunchMonitor.class, PreloadManager.class, PlayerListeners.class, ImageProcessor.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{feedItem, dislikeHelper, mainTabHelper, monitor, detailHelper, adHelper, playerHelper, playerConfig, feedAdHelper}, this, changeQuickRedirect, false, 3663, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class, FeedVVMonitor.class, DetailNavigator.class, LaunchMonitor.class, PreloadManager.class, PlayerListeners.class, ImageProcessor.class}, ViewHolderFactory.class);
        } else {
            // Without a redirect, this always returns a new DelegatingFeedAdFactory. That is why
            // the null check in FeedAdFactoryProvider cannot fire on this path.
            return new DelegatingFeedAdFactory(feedItem, dislikeHelper, mainTabHelper, monitor, detailHelper, adHelper, playerHelper, playerConfig, feedAdHelper);
        }
    }
}
