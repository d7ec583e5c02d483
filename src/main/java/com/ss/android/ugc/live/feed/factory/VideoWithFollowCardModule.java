/*
 * Builds the video-with-follow-card view holder and the factory that creates it.
 * createVideoWithFollowCardFactory() packs seven services into a
 * VideoWithFollowCardViewHolderFactory, whose create() later calls the static
 * createVideoWithFollowCardViewHolder() with those services plus the parent and payloads. The
 * static method inflates the item layout, reads up to five optional values from fixed payload
 * slots, and passes everything to the VideoWithFollowCardViewHolder constructor. Both methods
 * return MossProxy.aD's result instead of running their bodies when MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.feed.adapter.VideoWithFollowCardViewHolder;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import io.reactivex.subjects.PublishSubject;

public class VideoWithFollowCardModule {
    /**
     * Static and shared; passed to both MossProxy checks below and not set anywhere in the code
     * shown.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Payload slots are positional: slot 0 must be a FeedDataSource, slots 1 to 4 PublishSubjects;
     * any slot that is missing, null or of another type becomes null rather than throwing, and
     * extra slots past 4 are ignored.
     */
    static final BaseViewHolder createVideoWithFollowCardViewHolder(DislikeRepository dislikeRepository, FeedDataManager feedDataManager, TabRepository tabRepository, DetailNavigator detailNavigator, FollowService followService, ILogin login, IUserCenter userCenter, ViewGroup parent, Object[] payloads) {
        if (MossProxy.iS(new Object[]{dislikeRepository, feedDataManager, tabRepository, detailNavigator, followService, login, userCenter, parent, payloads}, null, changeQuickRedirect, true, 8382, new Class[]{DislikeRepository.class, FeedDataManager.class, TabRepository.class, DetailNavigator.class, FollowService.class, ILogin.class, IUserCenter.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{dislikeRepository, feedDataManager, tabRepository, detailNavigator, followService, login, userCenter, parent, payloads}, null, changeQuickRedirect, true, 8382, new Class[]{DislikeRepository.class, FeedDataManager.class, TabRepository.class, DetailNavigator.class, FollowService.class, ILogin.class, IUserCenter.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // Passing parent lets the inflated root take layout params from it, while false keeps the
        // view out of parent, so inflate returns the layout's own root view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_video_with_follow_card, parent, false);
        // Only the FeedDataKey is kept from slot 0, not the FeedDataSource itself; for example
        // payloads {source, subject} gives key = source.feedDataKey() and launchSubject = subject,
        // and the other three subjects are null.
        FeedDataKey key = (payloads == null || payloads.length <= 0 || !(payloads[0] instanceof FeedDataSource)) ? null : ((FeedDataSource) payloads[0]).feedDataKey();
        // A null payloads array, as well as an empty one, leaves all five values null, because
        // each line tests for null before reading the length.
        PublishSubject launchSubject = (payloads == null || payloads.length <= 1 || !(payloads[1] instanceof PublishSubject)) ? null : (PublishSubject) payloads[1];
        PublishSubject secondJumpSubject = (payloads == null || payloads.length <= 2 || !(payloads[2] instanceof PublishSubject)) ? null : (PublishSubject) payloads[2];
        PublishSubject playSubject = (payloads == null || payloads.length <= 3 || !(payloads[3] instanceof PublishSubject)) ? null : (PublishSubject) payloads[3];
        PublishSubject lifecycleSubject = (payloads == null || payloads.length <= 4 || !(payloads[4] instanceof PublishSubject)) ? null : (PublishSubject) payloads[4];
        // The constructor's order differs from the slot order: slot 4 (lifecycle) comes before
        // slots 2 and 3, and slot 1 (launch) comes after detailNavigator, so editing either side
        // must keep this mapping.
        return new VideoWithFollowCardViewHolder(view, dislikeRepository, feedDataManager, key, lifecycleSubject, secondJumpSubject, playSubject, tabRepository, detailNavigator, launchSubject, followService, login, userCenter);
    }

    /**
     * Builds the factory from dislikeRepository, feedDataManager, tabRepository, detailNavigator,
     * followService, login and userCenter; these seven are the services each later create() call
     * hands to createVideoWithFollowCardViewHolder.
     */
    ViewHolderFactory createVideoWithFollowCardFactory(FeedDataManager feedDataManager, DislikeRepository dislikeRepository, TabRepository tabRepository, FeedVVMonitor monitor, DetailNavigator detailNavigator, LaunchMonitor gaTeWayLauncherSubject, PreloadManager playerManager, FollowService followService, ILogin login, IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{feedDataManager, dislikeRepository, tabRepository, monitor, detailNavigator, gaTeWayLauncherSubject, playerManager, followService, login, userCenter}, this, changeQuickRedirect, false, 8381, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class, FeedVVMonitor.class, DetailNavigator.class, LaunchMonitor.class, PreloadManager.class, FollowService.class, ILogin.class, IUserCenter.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{feedDataManager, dislikeRepository, tabRepository, monitor, detailNavigator, gaTeWayLauncherSubject, playerManager, followService, login, userCenter}, this, changeQuickRedirect, false, 8381, new Class[]{FeedDataManager.class, DislikeRepository.class, TabRepository.class, FeedVVMonitor.class, DetailNavigator.class, LaunchMonitor.class, PreloadManager.class, FollowService.class, ILogin.class, IUserCenter.class}, ViewHolderFactory.class);
        }
        return new VideoWithFollowCardViewHolderFactory(dislikeRepository, feedDataManager, tabRepository, detailNavigator, followService, login, userCenter);
    }
}
