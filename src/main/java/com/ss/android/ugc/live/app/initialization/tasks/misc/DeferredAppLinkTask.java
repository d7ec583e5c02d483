/*
 * Background startup task that asks the app-link library for deferred app-link data and, if a
 * target URI arrives, opens it through SmartRouter. execute only starts the asynchronous fetch
 * with a DeferredAppLinkListener. The listener later calls handleDeferredAppLink, which does the
 * routing with the context captured at construction.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.facebook.applinks.AppLinkData;

public class DeferredAppLinkTask extends BackgroundTask {
    public static IMoss changeQuickRedirect;
    private final Context context;

    public DeferredAppLinkTask(Context context) {
        this.context = context;
    }

    @Override
    public String getTaskName() {
        // The name comes from the runtime class, so a subclass would report its own simple name.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3981, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3981, new Class[0], String.class) : getClass().getSimpleName();
    }

    @Override
    public void execute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3980, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3980, new Class[0], Void.TYPE);
            return;
        }
        // Returns at once; the result arrives later through the listener.
        AppLinkData.fetchDeferredAppLinkData(this.context, new DeferredAppLinkListener(this));
    }

    final void handleDeferredAppLink(AppLinkData appLinkData) {
        if (MossProxy.iS(new Object[]{appLinkData}, this, changeQuickRedirect, false, 3982, new Class[]{AppLinkData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{appLinkData}, this, changeQuickRedirect, false, 3982, new Class[]{AppLinkData.class}, Void.TYPE);
        } else if (appLinkData != null && appLinkData.getTargetUri() != null) {
            // Null data, a null target URI and an empty URI string each end without routing.
            String uri = appLinkData.getTargetUri().toString();
            if (!TextUtils.isEmpty(uri)) {
                com.bytedance.router.SmartRouter.buildRoute(this.context, uri).open();
            }
        }
    }
}
