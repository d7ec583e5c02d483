/*
 * Observer that scrolls the SearchResultListFragment it holds to the position it receives, which
 * arrives as an Integer.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SearchResultListCountObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final SearchResultListFragment fragment;

    SearchResultListCountObserver(SearchResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The value is cast to Integer before scrollToPosition; a MossProxy redirect skips the
        // scroll.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13602, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13602, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.scrollToPosition(((Integer) value));
        }
    }
}
