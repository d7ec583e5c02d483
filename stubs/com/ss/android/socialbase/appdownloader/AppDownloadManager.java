// Stand-in for the maker's app downloader SDK: hands an app download to the download engine.
package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class AppDownloadManager {
    private static final AppDownloadManager INSTANCE = new AppDownloadManager();

    public static AppDownloadManager getInstance() {
        return INSTANCE;
    }

    /** Starts the download and returns its id (0 when there is no address). */
    public int addDownloadTask(DownloadTask task) {
        if (task == null || task.url == null || task.url.isEmpty()) {
            return 0;
        }
        String savePath = task.savePathOrDefault();
        int id = DownloadComponentManager.getDownloadId(task.url, savePath);
        DownloadInfo info = new DownloadInfo(id, task.url, task.saveNameOrDefault(), savePath, task.mimeType);
        return DownloadComponentManager.getDownloadEngine().download(info, null);
    }
}
