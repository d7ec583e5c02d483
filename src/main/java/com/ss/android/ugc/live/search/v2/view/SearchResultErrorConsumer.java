/*
 * RxJava Consumer used as an error callback: it passes the received value to handleSuggestError on
 * the SearchResultActivityV2 it holds.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SearchResultErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SearchResultActivityV2 activity;

    SearchResultErrorConsumer(SearchResultActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        // The value is cast to Throwable before forwarding; a redirect through MossProxy.aD
        // bypasses the activity.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13551, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13551, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.handleSuggestError(((Throwable) value));
        }
    }
}
