// Stand-in for the maker's ad download SDK: drives an ad download through the download engine.
package com.ss.android.downloadlib.addownload;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * In this stub only the model, the listeners and the shared context shape a download. The
 * activity, event config and controller are stored without effect, and the useAlert, id and
 * clickAction arguments are ignored. Silent download is reported unsupported, and onUnbind always
 * returns true. Engine states reach only listeners of the api.listener status type, as active,
 * paused, failed or finished calls. The percent is 0 while the total size is unknown, so 50 of 200
 * bytes gives 25.
 */
public class CommonDownloadHandler implements DownloadHandler {
    private Activity activity;
    private DownloadModel model;
    private DownloadEventConfig eventConfig;
    private DownloadController controller;
    private final List<DownloadStatusChangeListener> listeners = new ArrayList<>();
    private boolean bound;
    private long lastWorkTime;
    private int downloadId;

    @Override
    public DownloadHandler setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public DownloadHandler addStatusChangeListener(int useAlert, DownloadStatusChangeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    @Override
    public DownloadHandler setDownloadModel(DownloadModel model) {
        this.model = model;
        return this;
    }

    @Override
    public DownloadHandler setDownloadEventConfig(DownloadEventConfig config) {
        this.eventConfig = config;
        return this;
    }

    @Override
    public DownloadHandler setDownloadController(DownloadController controller) {
        this.controller = controller;
        return this;
    }

    @Override
    public void handleDownload(long id, int clickAction) {
        lastWorkTime = System.currentTimeMillis();
        if (model == null || DownloadContext.getContext() == null) {
            return;
        }
        if (downloadId != 0) {
            DownloadComponentManager.getDownloadEngine().resume(downloadId);
            return;
        }
        Context context = DownloadContext.getContext();
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String savePath = (folder != null ? folder : context.getFilesDir()).getAbsolutePath();
        String url = model.getDownloadUrl();
        String name = (model.getPackageName() != null ? model.getPackageName() : String.valueOf(url.hashCode())) + ".apk";
        int id2 = DownloadComponentManager.getDownloadId(url, savePath);
        downloadId = DownloadComponentManager.getDownloadEngine().download(
                new DownloadInfo(id2, url, name, savePath, "application/vnd.android.package-archive"), statusListener);
    }

    @Override
    public void onBind() {
        bound = true;
        lastWorkTime = System.currentTimeMillis();
        if (downloadId == 0) {
            for (DownloadStatusChangeListener listener : new ArrayList<>(listeners)) {
                if (listener instanceof com.ss.android.download.api.listener.DownloadStatusChangeListener) {
                    ((com.ss.android.download.api.listener.DownloadStatusChangeListener) listener).onIdle();
                }
            }
        }
    }

    /** The engine's states, handed to the bound listeners as the SDK's status calls (0 active, 1 paused, 2 failed, 3 finished). */
    private void report(DownloadInfo info, int state) {
        com.ss.android.download.api.model.DownloadInfo status = new com.ss.android.download.api.model.DownloadInfo();
        status.id = info.getId();
        status.status = info.getStatus();
        status.currentBytes = info.getCurBytes();
        status.totalBytes = info.getTotalBytes();
        status.fileName = info.getName();
        status.url = info.getUrl();
        int percent = info.getTotalBytes() > 0 ? (int) (info.getCurBytes() * 100 / info.getTotalBytes()) : 0;
        for (DownloadStatusChangeListener listener : new ArrayList<>(listeners)) {
            if (!(listener instanceof com.ss.android.download.api.listener.DownloadStatusChangeListener)) {
                continue;
            }
            com.ss.android.download.api.listener.DownloadStatusChangeListener l = (com.ss.android.download.api.listener.DownloadStatusChangeListener) listener;
            if (state == 0) {
                l.onDownloadActive(status, percent);
            } else if (state == 1) {
                l.onDownloadPaused(status, percent);
            } else if (state == 2) {
                l.onDownloadFailed(status);
            } else {
                l.onDownloadFinished(status);
            }
        }
    }

    private final IDownloadListener statusListener = new IDownloadListener() {
        @Override
        public void onPrepare(DownloadInfo info) {
        }

        @Override
        public void onStart(DownloadInfo info) {
            report(info, 0);
        }

        @Override
        public void onProgress(DownloadInfo info) {
            report(info, 0);
        }

        @Override
        public void onPause(DownloadInfo info) {
            report(info, 1);
        }

        @Override
        public void onSuccessed(DownloadInfo info) {
            report(info, 3);
        }

        @Override
        public void onFailed(DownloadInfo info, BaseException e) {
            report(info, 2);
        }

        @Override
        public void onCanceled(DownloadInfo info) {
            downloadId = 0;
        }
    };

    @Override
    public boolean onUnbind(int clickCancel) {
        bound = false;
        listeners.clear();
        activity = null;
        return true;
    }

    @Override
    public boolean isBind() {
        return bound;
    }

    @Override
    public long getLastWorkTime() {
        return lastWorkTime;
    }

    @Override
    public boolean isDownloadStarted() {
        return downloadId != 0;
    }

    @Override
    public boolean isSupportSilentDownload() {
        return false;
    }

    @Override
    public void cancelDownload(boolean clickCancel) {
        if (downloadId != 0) {
            DownloadComponentManager.getDownloadEngine().cancel(downloadId);
            downloadId = 0;
        }
    }
}
