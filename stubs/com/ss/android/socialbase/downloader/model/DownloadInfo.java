// Stand-in for the maker's downloader SDK: one download's id, address, file and progress.
package com.ss.android.socialbase.downloader.model;

import java.io.File;

public class DownloadInfo {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_RUNNING = 4;
    public static final int STATUS_PAUSED = -2;
    public static final int STATUS_SUCCESSED = -3;
    public static final int STATUS_FAILED = -1;
    public static final int STATUS_CANCELED = -4;

    private final int id;
    private final String url;
    private final String name;
    private final String savePath;
    private final String mimeType;
    private volatile int status = STATUS_IDLE;
    private volatile long curBytes;
    private volatile long totalBytes = -1;

    public DownloadInfo(int id, String url, String name, String savePath, String mimeType) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.savePath = savePath;
        this.mimeType = mimeType;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getSavePath() {
        return savePath;
    }

    public File getTargetFile() {
        return new File(savePath, name);
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public void setCurBytes(long curBytes) {
        this.curBytes = curBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    /** The downloader fetches each file in one piece. */
    public int getChunkCount() {
        return 1;
    }
}
