// Stand-in for the maker's ad download SDK: told when ad downloads fail, finish, install or are canceled.
package com.ss.android.download.api.listener.completion;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadTask;

public interface DownloadCompletedListener
        extends com.ss.android.download.api.download.listener.DownloadCompletedListener {
    void onDownloadFailed(DownloadTask task, BaseException exception, String extraData);

    void onDownloadFinished(DownloadTask task, String filePath);

    void onInstalled(DownloadTask task, String packageName);

    void onCanceled(DownloadTask task);
}
