/*
 * Adapts an RxJava Consumer to BaseFeedHandler by casting each received event to ActivityEvent and
 * passing it to the host's onActivityStatus.
 */
package com.ss.android.ugc.live.schema.navigation;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityStatusConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseFeedHandler host;

    ActivityStatusConsumer(BaseFeedHandler host) {
        this.host = host;
    }

    @Override
    public void accept(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 12586, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 12586, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast assumes the filtered stream emits only ActivityEvent. Anything else throws
            // ClassCastException here.
            this.host.onActivityStatus((ActivityEvent) o);
        }
    }
}
