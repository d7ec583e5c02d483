/*
 * Observer that hands each new value to SearchResultActivityV2.showSuggestWords as a raw List,
 * unless the MossProxy guard takes the call first.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public final class SearchResultListObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final SearchResultActivityV2 activity;

    SearchResultListObserver(SearchResultActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 13550, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 13550, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a List throws ClassCastException at this cast, while null passes
            // straight through to the activity.
            activity.showSuggestWords((List) o);
        }
    }
}
