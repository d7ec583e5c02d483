// Stand-in for the maker's downloader SDK: the operations on downloads that the app's facade offers.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.depend.IDownloadCacheSyncStatusListener;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

public interface IDownloadProxy {
    void registerDownloadCacheSyncListener(IDownloadCacheSyncStatusListener listener);

    void unRegisterDownloadCacheSyncListener(IDownloadCacheSyncStatusListener listener);

    boolean isDownloadCacheSyncSuccess();

    boolean isHttpServiceInit();

    boolean canResume(int id);

    void cancel(int id);

    void pause(int id);

    void pauseAll();

    void restart(int id);

    void restartAllFailedDownloadTasks(List<String> mimeTypes);

    void resume(int id);

    int getStatus(int id);

    boolean isDownloading(int id);

    boolean isDownloadSuccessAndFileNotExist(DownloadInfo downloadInfo);

    long getCurBytes(int id);

    int getDownloadId(String url, String savePath);

    DownloadInfo getDownloadInfo(String url, String savePath);

    DownloadInfo getDownloadInfo(int id);

    List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String mimeType);

    List<DownloadInfo> getUnCompletedDownloadInfosWithMimeType(String mimeType);

    List<DownloadInfo> getFailedDownloadInfosWithMimeType(String mimeType);

    void setNotificationListener(int id, IDownloadListener listener);

    void removeTaskNotificationListener(int id);

    void setMainThreadListener(int id, IDownloadListener listener);

    void removeTaskMainListener(int id);

    void clearDownloadData(int id);

    void forceDownloadIngoreRecommendSize(int id);
}
