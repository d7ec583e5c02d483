/*
 * Callback that DeferredAppLinkTask gives to AppLinkData.fetchDeferredAppLinkData. When the fetch
 * completes, it passes the result to handleDeferredAppLink on that task; the result may be null.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.facebook.applinks.AppLinkData;

public final class DeferredAppLinkListener implements AppLinkData.CompletionHandler {
    public static IMoss changeQuickRedirect;
    private final DeferredAppLinkTask task;

    DeferredAppLinkListener(DeferredAppLinkTask deferredAppLinkTask) {
        this.task = deferredAppLinkTask;
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        if (MossProxy.iS(new Object[]{appLinkData}, this, changeQuickRedirect, false, 3983, new Class[]{AppLinkData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{appLinkData}, this, changeQuickRedirect, false, 3983, new Class[]{AppLinkData.class}, Void.TYPE);
        } else {
            // There is no thread switch here, so handleDeferredAppLink runs on whatever thread the
            // library calls this callback on.
            this.task.handleDeferredAppLink(appLinkData);
        }
    }
}
