/*
 * Routes activity events to one MainProcessInitializer's instance method refreshAppInfo. Unlike
 * the shared stateless consumers in this package, a separate object is built for each initializer,
 * and the reference is fixed at construction.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

/**
 * Calls refreshAppInfo on the presenter for every ActivityEvent received, with no filtering here;
 * other item types fail the cast.
 */
public final class ResumeStateConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MainProcessInitializer presenter;

    ResumeStateConsumer(MainProcessInitializer mainProcessInitializer) {
        this.presenter = mainProcessInitializer;
    }

    @Override
    public void accept(Object event) throws Exception {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 4119, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 4119, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Every event that reaches this consumer triggers a refresh; any resume-only filtering
            // has to happen upstream.
            this.presenter.refreshAppInfo((ActivityEvent) event);
        }
    }
}
