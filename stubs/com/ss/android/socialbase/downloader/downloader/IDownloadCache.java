// Stand-in for the maker's downloader SDK: the records of the downloads.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

public interface IDownloadCache {
    boolean isDownloadCacheSyncSuccess();

    DownloadInfo getDownloadInfo(int id);

    List<DownloadChunk> getDownloadChunk(int id);

    List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String mimeType);

    List<DownloadInfo> getUnCompletedDownloadInfosWithMimeType(String mimeType);

    List<DownloadInfo> getFailedDownloadInfosWithMimeType(String mimeType);
}
