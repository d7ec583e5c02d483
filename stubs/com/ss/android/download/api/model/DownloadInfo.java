// Stand-in for the maker's ad download SDK: one download's record (id, status, bytes, file).
package com.ss.android.download.api.model;

public class DownloadInfo {
    public long id;
    public int status;
    public long currentBytes;
    public long totalBytes;
    public String fileName;
    public String url;

    public String getUrl() {
        return url;
    }
}
