/*
 * Picks the fragment class that shows a feed, based on the numeric id passed in.
 */
package com.ss.android.ugc.live.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.adapter.BaseTabFeedFragment;
import com.ss.android.ugc.live.feed.misc.LocationPermissionFeedFragment;

public class FeedFragmentFactory {
    /**
     * Patch hook that every MossProxy check in this class is given.
     */
    public static IMoss changeQuickRedirect;

    public static BaseTabFeedFragment getFragmentById(long id) {
        // When MossProxy.iS reports that a patch claims this method, MossProxy.aD supplies the
        // fragment and the id checks below are skipped.
        if (MossProxy.iS(new Object[]{new Long(id)}, null, changeQuickRedirect, true, 7779, new Class[]{Long.TYPE}, BaseTabFeedFragment.class)) {
            return (BaseTabFeedFragment) MossProxy.aD(new Object[]{new Long(id)}, null, changeQuickRedirect, true, 7779, new Class[]{Long.TYPE}, BaseTabFeedFragment.class);
        } else if (id == 6) {
            return new LocationPermissionFeedFragment();
        } else {
            // Any id other than 6 or 4, for example 0 or a negative id, falls through to a new
            // ForYouFeedFragment.
            return id == 4 ? new LiveFeedFragment() : new ForYouFeedFragment();
        }
    }
}
