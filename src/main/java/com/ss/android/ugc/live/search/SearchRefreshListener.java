/*
 * Passes each swipe-to-refresh gesture on to the SearchActivity given at construction by calling
 * its searchWithCurrentText. The call is skipped when the MossProxy check returns true, and the aD
 * call runs in its place.
 */
package com.ss.android.ugc.live.search;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public static IMoss changeQuickRedirect;
    private final SearchActivity activity;

    SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12651, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12651, new Class[0], Void.TYPE);
        } else {
            this.activity.searchWithCurrentText();
        }
    }
}
