/*
 * Side-effect step that runs on each raw follow list response before it is mapped. It passes the
 * response to countLoaded, so loadedCount grows by the page's item count, and the response itself
 * flows on unchanged.
 */
package com.ss.android.ugc.live.notice.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Consumer;

public final class FollowPageConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FollowListRepositoryImpl repository;

    FollowPageConsumer(FollowListRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object apiResponse) {
        if (MossProxy.iS(new Object[]{apiResponse}, this, changeQuickRedirect, false, 10685, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{apiResponse}, this, changeQuickRedirect, false, 10685, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast is unchecked, so any value that is not an ApiResponse throws
            // ClassCastException.
            this.repository.countLoaded((ApiResponse) apiResponse);
        }
    }
}
