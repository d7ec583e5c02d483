/*
 * Supplies the feed-load callback that leaves loaded data unchanged. provideFeedDataInterceptor
 * builds a new NoOpFeedDataInterceptor on each call, unless MossProxy.iS returns true, in which
 * case MossProxy.aD's result is returned instead.
 */
package com.ss.android.ugc.live.feed.interceptor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.FeedLoadCallback;

public class FeedInterceptorModule {
    public static IMoss changeQuickRedirect;

    public FeedLoadCallback provideFeedDataInterceptor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8444, new Class[0], FeedLoadCallback.class)) {
            return (FeedLoadCallback) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8444, new Class[0], FeedLoadCallback.class);
        }
        return new NoOpFeedDataInterceptor();
    }
}
