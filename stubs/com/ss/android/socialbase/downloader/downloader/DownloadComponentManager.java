// Stand-in for the maker's downloader SDK parts: one download engine, its records, the ids of downloads.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.depend.IDownloadCacheSyncStatusListener;
import com.ss.android.socialbase.downloader.impls.BaseViewHolder;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

public class DownloadComponentManager {
    private static final BaseViewHolder ENGINE = new BaseViewHolder();
    private static final IDownloadServiceHandler SERVICE_HANDLER = new IDownloadServiceHandler() {
    };
    private static volatile DownloaderBuilder sBuilder;

    static void setBuilder(DownloaderBuilder builder) {
        sBuilder = builder;
    }

    public static BaseViewHolder getDownloadEngine() {
        return ENGINE;
    }

    public static IDownloadCache getDownloadCache() {
        return ENGINE;
    }

    public static IDownloadServiceHandler getDownloadServiceHandler() {
        return SERVICE_HANDLER;
    }

    /** The id of a download: the hash of the MD5 of "url_savePath" (0 when either is missing). */
    public static int getDownloadId(String url, String savePath) {
        if (url == null || url.isEmpty() || savePath == null || savePath.isEmpty()) {
            return 0;
        }
        return DownloadUtils.md5Hex(url + "_" + savePath).hashCode();
    }

    public static boolean isHttpServiceInit() {
        return true;
    }

    /** The records live in memory and are always in step, so the listener hears so at once. */
    public static void registerDownloadCacheSyncListener(IDownloadCacheSyncStatusListener listener) {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public static void unRegisterDownloadCacheSyncListener(IDownloadCacheSyncStatusListener listener) {
    }
}
