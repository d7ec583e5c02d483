/*
 * Creates video-with-follow-card view holders from seven services fixed at construction. create()
 * forwards those services plus the parent ViewGroup and payload array to
 * VideoWithFollowCardModule.createVideoWithFollowCardViewHolder, which inflates the layout and
 * reads the optional payload slots. An instance comes from
 * VideoWithFollowCardModule.createVideoWithFollowCardFactory, and one instance serves every
 * create() call with the same service references.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

public final class VideoWithFollowCardViewHolderFactory implements ViewHolderFactory {
    /**
     * Static and shared; passed to the MossProxy check and delegate call in create() and never set
     * in the code shown.
     */
    public static IMoss changeQuickRedirect;
    private final DislikeRepository dislikeRepository;
    private final DetailNavigator detailNavigator;
    private final FeedDataManager feedDataManager;
    private final FollowService followService;
    private final ILogin login;
    private final TabRepository tabRepository;
    private final IUserCenter userCenter;

    /**
     * Package-private, so only code in this package can build it; the parameter order here differs
     * from both the field order and the order create() passes to the module, which is the one that
     * matters for the holder.
     */
    VideoWithFollowCardViewHolderFactory(DislikeRepository dislikeRepository, FeedDataManager feedDataManager, TabRepository tabRepository, DetailNavigator detailNavigator, FollowService followService, ILogin login, IUserCenter userCenter) {
        this.dislikeRepository = dislikeRepository;
        this.feedDataManager = feedDataManager;
        this.tabRepository = tabRepository;
        this.detailNavigator = detailNavigator;
        this.followService = followService;
        this.login = login;
        this.userCenter = userCenter;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] payloads) {
        // Parent and payloads are passed on untouched; all payload parsing, including null or
        // short arrays, happens in createVideoWithFollowCardViewHolder unless MossProxy.iS returns
        // true, in which case MossProxy.aD supplies the holder.
        return MossProxy.iS(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 8383, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 8383, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : VideoWithFollowCardModule.createVideoWithFollowCardViewHolder(this.dislikeRepository, this.feedDataManager, this.tabRepository, this.detailNavigator, this.followService, this.login, this.userCenter, parent, payloads);
    }
}
