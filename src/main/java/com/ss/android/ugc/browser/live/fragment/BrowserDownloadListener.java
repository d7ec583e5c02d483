/*
 * WebView DownloadListener that passes each download request unchanged to
 * BrowserFragment.onWebViewDownloadStart. When MossProxy.iS reports true for index 377,
 * MossProxy.aD runs instead.
 */
package com.ss.android.ugc.browser.live.fragment;

import android.webkit.DownloadListener;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BrowserDownloadListener implements DownloadListener {
    public static IMoss changeQuickRedirect;
    private final BrowserFragment owner;

    BrowserDownloadListener(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The primitive content length is boxed into a Long, matching the Long.TYPE entry in the
        // class array that MossProxy receives.
        if (MossProxy.iS(new Object[]{url, userAgent, contentDisposition, mimeType, new Long(contentLength)}, this, changeQuickRedirect, false, 377, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url, userAgent, contentDisposition, mimeType, new Long(contentLength)}, this, changeQuickRedirect, false, 377, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE);
        } else {
            this.owner.onWebViewDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
        }
    }
}
