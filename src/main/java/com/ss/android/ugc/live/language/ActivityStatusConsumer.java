/*
 * Receives activity events that passed ActivityAliveFilter and forwards each one to its
 * LanguageInitializer's onActivityStatusChanged.
 */
package com.ss.android.ugc.live.language;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityStatusConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The initializer that created this consumer in init and receives every forwarded event.
     */
    private final LanguageInitializer initializer;

    ActivityStatusConsumer(LanguageInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void accept(Object activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9315, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9315, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The RxJava item arrives untyped and is cast to ActivityEvent.
            this.initializer.onActivityStatusChanged((ActivityEvent) activityEvent);
        }
    }
}
