// Stand-in for the maker's downloader SDK: a download as the ad download listeners see it.
package com.ss.android.socialbase.downloader.model;

public class DownloadTask {
    private final String url;
    public long currentBytes;
    public long totalBytes;

    public DownloadTask(DownloadInfo info) {
        this.url = info.getUrl();
        this.currentBytes = info.getCurBytes();
        this.totalBytes = info.getTotalBytes();
    }

    public String getUrl() {
        return url;
    }
}
