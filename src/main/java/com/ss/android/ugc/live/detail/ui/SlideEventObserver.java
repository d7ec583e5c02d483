/*
 * Hands each pager-slide FeedItem from the view model to DetailFragment.onPagerSlide, which
 * reduces it to a media id for the blocks, with 0 for a null item. MossProxy.aD runs instead when
 * MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.detail.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

public final class SlideEventObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailFragment fragment;

    SlideEventObserver(DetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(Object it) {
        if (MossProxy.iS(new Object[]{it}, this, changeQuickRedirect, false, 5623, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{it}, this, changeQuickRedirect, false, 5623, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.onPagerSlide((FeedItem)it);
        }
    }
}
