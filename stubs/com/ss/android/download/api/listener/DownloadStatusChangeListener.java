// Stand-in for the maker's ad download SDK: told as an ad download changes state.
package com.ss.android.download.api.listener;

import com.ss.android.download.api.model.DownloadInfo;

public interface DownloadStatusChangeListener
        extends com.ss.android.download.api.download.DownloadStatusChangeListener {
    void onIdle();

    void onDownloadStart(DownloadStartInfo startInfo, DownloadController controller);

    void onDownloadActive(DownloadInfo info, int percent);

    void onDownloadPaused(DownloadInfo info, int percent);

    void onDownloadFailed(DownloadInfo info);

    void onDownloadFinished(DownloadInfo info);

    void onInstalled(DownloadInfo info);
}
