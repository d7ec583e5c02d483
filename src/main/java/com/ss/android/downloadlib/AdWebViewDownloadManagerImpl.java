/*
 * Gives one shared instance of the manager of web-page ad downloads, built on the first inst call.
 */
package com.ss.android.downloadlib;

import com.ss.android.ad.api.AdWebViewDownloadManager;

/**
 * The one manager of downloads started from ad web pages.
 */
public class AdWebViewDownloadManagerImpl implements AdWebViewDownloadManager {
    private static volatile AdWebViewDownloadManagerImpl sInstance;

    private AdWebViewDownloadManagerImpl() {}

    public static AdWebViewDownloadManagerImpl inst() {
        // Same double-checked locking: the lock is taken only while the field is null, and the
        // field is checked again inside it.
        if (sInstance == null) {
            synchronized (AdWebViewDownloadManagerImpl.class) {
                if (sInstance == null) {
                    sInstance = new AdWebViewDownloadManagerImpl();
                }
            }
        }
        return sInstance;
    }
}
