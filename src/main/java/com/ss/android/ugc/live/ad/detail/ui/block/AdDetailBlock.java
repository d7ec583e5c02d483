/*
 * Adapts the like-gesture detail block to ad items. The real like and the fake like both go to the
 * digg action of VideoAdFragmentViewModel. The jump to a profile does nothing. The liked state is
 * read from the ad attached to the current FeedItem. Each method with a body first checks
 * MossProxy.iS, and when that returns true it hands its arguments to MossProxy.aD and skips its
 * own body.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.ad.detail.vm.VideoAdFragmentViewModel;
import com.ss.android.ugc.live.detail.ui.block.DetailLikeGestureBlock;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;

public class AdDetailBlock extends DetailLikeGestureBlock {
    public static IMoss changeQuickRedirect;

    @Override
    public void doDigg() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3359, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3359, new Class[0], Void.TYPE);
        } else {
            getViewModel(VideoAdFragmentViewModel.class).digg(this);
        }
    }

    @Override
    public void fakeDigg() {
        // Takes the same view model path as doDigg, so a fake like and a real like reach
        // VideoAdFragmentViewModel in the same way.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3360, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3360, new Class[0], Void.TYPE);
        } else {
            getViewModel(VideoAdFragmentViewModel.class).digg(this);
        }
    }

    /**
     * The body is empty, so none of the inherited profile navigation runs for this block.
     */
    @Override
    public void detailToProfile() {
    }

    @Override
    public boolean isItemDigg() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3358, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3358, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // A feed with no ad counts as not liked, and so does an ad whose user digg value is 0; any
        // nonzero value counts as liked.
        SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
        return ad != null && ad.getUserDigg() != 0;
    }
}
