/*
 * Implements AdFragmentFactory by passing all four arguments unchanged to
 * AdDetailFragment.newInst. If MossProxy.iS claims the call, MossProxy.aD's result is returned
 * instead.
 */
package com.ss.android.ugc.live.ad.impl;

import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.ad.AdFragmentFactory;
import com.ss.android.ugc.live.ad.detail.AdDetailFragment;

public class AdFragmentFactoryImpl implements AdFragmentFactory {
    public static IMoss changeQuickRedirect;

    @Override
    public Fragment createVideoAdFragment(FeedDataKey feedDataKey, long adId, String logExtra, String feedCid) {
        // adId is boxed into a Long so it fits the Object array alongside the other arguments,
        // while the parallel Class array records its primitive type as Long.TYPE.
        if (MossProxy.iS(new Object[]{feedDataKey, new Long(adId), logExtra, feedCid}, this, changeQuickRedirect, false, 3670, new Class[]{FeedDataKey.class, Long.TYPE, String.class, String.class}, Fragment.class)) {
            return (Fragment) MossProxy.aD(new Object[]{feedDataKey, new Long(adId), logExtra, feedCid}, this, changeQuickRedirect, false, 3670, new Class[]{FeedDataKey.class, Long.TYPE, String.class, String.class}, Fragment.class);
        }
        return AdDetailFragment.newInst(feedDataKey, adId, logExtra, feedCid);
    }
}
