// Stand-in for the maker's downloader SDK: one byte range of a download and how far it got.
package com.ss.android.socialbase.downloader.model;

public class DownloadChunk {
    private final long startOffset;
    private volatile long currentOffset;

    public DownloadChunk(long startOffset) {
        this.startOffset = startOffset;
        this.currentOffset = startOffset;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public void setCurrentOffset(long currentOffset) {
        this.currentOffset = currentOffset;
    }
}
