/*
 * Passes each current feed item to the fragment, which counts itself visible only when it is the
 * very instance it displays.
 */
package com.ss.android.ugc.live.ad.detail;

import android.arch.lifecycle.Observer;

import com.ss.android.ugc.core.model.feed.FeedItem;

public final class FeedItemObserver implements Observer<FeedItem> {
    private final AdDetailFragment fragment;

    FeedItemObserver(AdDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(FeedItem result) {
        fragment.setVisibleForItem(result);
    }
}
