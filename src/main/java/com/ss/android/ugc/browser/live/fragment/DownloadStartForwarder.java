/*
 * Download-start callback that passes the group id and URL on to
 * BrowserFragment.onDownloadStarted. When MossProxy.iS reports true for index 378, MossProxy.aD
 * runs in place of the forward.
 */
package com.ss.android.ugc.browser.live.fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.download.callback.DownloadStartCallback;

public final class DownloadStartForwarder implements DownloadStartCallback {
    public static IMoss changeQuickRedirect;
    private final BrowserFragment owner;

    DownloadStartForwarder(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(long gid, String url) {
        // The gid is boxed into a Long for the argument array, matching Long.TYPE in the class
        // array.
        if (MossProxy.iS(new Object[]{new Long(gid), url}, this, changeQuickRedirect, false, 378, new Class[]{Long.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(gid), url}, this, changeQuickRedirect, false, 378, new Class[]{Long.TYPE, String.class}, Void.TYPE);
        } else {
            this.owner.onDownloadStarted(gid, url);
        }
    }
}
