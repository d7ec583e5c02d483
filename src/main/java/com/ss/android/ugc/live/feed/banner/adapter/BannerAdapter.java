package com.ss.android.ugc.live.feed.banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.ss.android.ugc.core.tracker.EventTracker;

/**
 * The looping banner pages under the name the discover screen gives them.
 */
public class BannerAdapter extends BannerPagerAdapter {
    public BannerAdapter(Context context, LayoutInflater inflater, String umengType, EventTracker eventTracker) {
        super(context, inflater, umengType, eventTracker);
    }
}
