/*
 * RxJava Consumer that treats each received value as a query string and passes it to
 * onSugItemClick on the SearchResultActivityV2 it holds.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SearchResultQueryConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SearchResultActivityV2 activity;

    SearchResultQueryConsumer(SearchResultActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS accepts, MossProxy.aD takes the value; otherwise it is cast to String,
        // so a non-String value throws ClassCastException.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13553, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13553, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onSugItemClick(((String) value));
        }
    }
}
