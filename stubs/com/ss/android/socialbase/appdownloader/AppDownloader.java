// Stand-in for the maker's app downloader SDK setup: keeps what it is given.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.listener.AppDownloadMonitorListener;

public class AppDownloader {
    private static final AppDownloader INSTANCE = new AppDownloader();
    private Context context;
    private String spName;
    private Object downloadCallback;
    private Object downloadConfig;
    private AppDownloadMonitorListener monitorListener;

    public static AppDownloader getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String spName, Object downloadCallback, Object downloadConfig,
            Object notificationClickCallback) {
        this.context = context;
        this.spName = spName;
        this.downloadCallback = downloadCallback;
        this.downloadConfig = downloadConfig;
    }

    public void setAppDownloadMonitorListener(AppDownloadMonitorListener monitorListener) {
        this.monitorListener = monitorListener;
    }
}
