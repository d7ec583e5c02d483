/*
 * Declares one method that turns a feed data key, ad id, log extra and feed cid into a Fragment.
 */
package com.ss.android.ugc.live.ad;

import android.support.v4.app.Fragment;

import com.ss.android.ugc.core.model.feed.FeedDataKey;

public interface AdFragmentFactory {
    Fragment createVideoAdFragment(FeedDataKey feedDataKey, long adId, String logExtra, String feedCid);
}
