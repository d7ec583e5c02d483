/*
 * Forwards each pager slide to the fragment, which stores the slid item's id as a Long under its
 * slide event key.
 */
package com.ss.android.ugc.live.ad.detail;

import android.arch.lifecycle.Observer;

import com.ss.android.ugc.core.model.feed.FeedItem;

public final class SlideEventObserver implements Observer<FeedItem> {
    private final AdDetailFragment fragment;

    SlideEventObserver(AdDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(FeedItem result) {
        fragment.notifyPagerSlide(result);
    }
}
