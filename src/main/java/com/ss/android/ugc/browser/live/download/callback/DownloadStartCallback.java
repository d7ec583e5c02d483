package com.ss.android.ugc.browser.live.download.callback;

/**
 * Told when a download that a page asked for has started, with its download id and URL.
 */
public interface DownloadStartCallback {
    void onDownloadStart(long gid, String url);
}
