// Stand-in for the maker's ad download SDK: told as a download's record changes.
package com.ss.android.download.api.download.listener;

import com.ss.android.download.api.model.DownloadInfo;

public interface DownloadInfoChangeListener extends DownloadListener {
    void setDownloadId(long id);

    void downloadInfoChange(DownloadInfo info, int status, long totalBytes, long receivedBytes, long id);
}
