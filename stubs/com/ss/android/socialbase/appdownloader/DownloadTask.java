// Stand-in for the maker's app downloader SDK: what to download, under which name, into which folder.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DownloadTask {
    final Context context;
    final String url;
    String name;
    String saveName;
    String savePath;
    String mimeType = "application/vnd.android.package-archive";
    boolean showNotification;

    public DownloadTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public DownloadTask name(String name) {
        this.name = name;
        return this;
    }

    public DownloadTask saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    public DownloadTask showNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    String savePathOrDefault() {
        if (savePath != null) {
            return savePath;
        }
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (folder != null ? folder : new File(context.getFilesDir(), "downloads")).getAbsolutePath();
    }

    String saveNameOrDefault() {
        if (saveName != null) {
            return saveName;
        }
        if (name != null) {
            return name;
        }
        String last = url.substring(url.lastIndexOf('/') + 1);
        int query = last.indexOf('?');
        return query >= 0 ? last.substring(0, query) : last;
    }
}
