/*
 * A stateless consumer, shared as one instance, that sends each ActivityEvent to the static
 * MainProcessInitializer.onActivityStatus.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

/**
 * Hands every ActivityEvent to onActivityStatus without filtering; the shared instance
 * holds no state.
 */
public final class ResumeStopConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new ResumeStopConsumer();

    private ResumeStopConsumer() {
    }

    @Override
    public void accept(Object event) throws Exception {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 4120, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 4120, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Items that are not ActivityEvent throw ClassCastException, which RxJava passes on as
            // an error for the stream.
            MainProcessInitializer.onActivityStatus((ActivityEvent) event);
        }
    }
}
