// Stand-in for the maker's ad download SDK: drives one ad download for a screen.
package com.ss.android.downloadlib.addownload;

import android.app.Activity;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

/**
 * Implemented here by CommonDownloadHandler and its silent-download subclass.
 */
public interface DownloadHandler {
    DownloadHandler setActivity(Activity activity);

    DownloadHandler addStatusChangeListener(int useAlert, DownloadStatusChangeListener listener);

    DownloadHandler setDownloadModel(DownloadModel model);

    DownloadHandler setDownloadEventConfig(DownloadEventConfig config);

    DownloadHandler setDownloadController(DownloadController controller);

    void handleDownload(long id, int clickAction);

    void onBind();

    boolean onUnbind(int clickCancel);

    boolean isBind();

    long getLastWorkTime();

    boolean isDownloadStarted();

    boolean isSupportSilentDownload();

    void cancelDownload(boolean clickCancel);
}
