/*
 * A shared consumer that passes each ActivityEvent to the static
 * MainProcessInitializer.refreshConfigOnActivity. It does not test isResume itself, so any
 * filtering has to happen upstream.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ResumeConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new ResumeConsumer();

    private ResumeConsumer() {
    }

    @Override
    public void accept(Object event) throws Exception {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 4115, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 4115, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An item that is not an ActivityEvent throws ClassCastException here.
            MainProcessInitializer.refreshConfigOnActivity((ActivityEvent) event);
        }
    }
}
