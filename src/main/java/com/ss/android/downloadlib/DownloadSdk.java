/*
 * Acts as a process-wide entry point that, when first built, hands the application context and a
 * shared preferences name to the download subsystem, then passes each download action, bind,
 * cancel and listener call on to a single dispatcher. The constructor sets up the helper,
 * dispatcher and configurator and then runs initialize, so the underlying downloader is set up
 * before any caller can reach the instance. The ad-completion, web-view download and pre-download
 * managers are taken from their own singletons on first request and cached in fields. Overloads
 * that take no download id pass 0L in its place.
 */
package com.ss.android.downloadlib;

import android.app.Activity;
import android.content.Context;

import com.ss.android.ad.api.AdDownloadCompletedEventHandler;
import com.ss.android.ad.api.AdWebViewDownloadManager;
import com.ss.android.download.api.DownloadConfigure;
import com.ss.android.download.api.DownloadHelper;
import com.ss.android.download.api.IPreDownloadManager;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadCompletedListener;
import com.ss.android.downloadlib.addownload.AppEventHandler;
import com.ss.android.downloadlib.addownload.DownloadContext;
import com.ss.android.downloadlib.core.download.DownloadManagerWrapper;
import com.ss.android.downloadlib.core.download.MiscConfigManager;
import com.ss.android.downloadlib.impl.DownloadCallbackImpl;
import com.ss.android.downloadlib.impl.DownloadConfigImpl;
import com.ss.android.socialbase.appdownloader.AppDownloader;

public class DownloadSdk {
    private static volatile DownloadSdk sInstance;
    /**
     * Public, so callers can reach the dispatcher directly without going through the wrapper
     * methods below.
     */
    public DownloadOperations mDownloadDispatcher;
    private DownloadHelper downloadHelper;
    private AdDownloadCompletedEventHandler adCompletedEventHandler;
    private AdWebViewDownloadManager adWebViewDownloadManager;
    private IPreDownloadManager preDownloadManager;
    private DownloadConfigure downloadConfigure;

    private DownloadSdk(Context context) {
        downloadHelper = new DownloadServiceFacade();
        mDownloadDispatcher = DownloadOperationsImpl.getInstance();
        downloadConfigure = new DownloadConfigurator();
        // Runs inside the private constructor, so initialization happens once per process, when
        // inst first builds the singleton.
        initialize(context);
    }

    public DownloadConfigure getDownloadConfigure() {
        return downloadConfigure;
    }

    public DownloadHelper getDownloadHelper() {
        return downloadHelper;
    }

    public AdDownloadCompletedEventHandler getAdDownloadCompletedEventHandler() {
        // Filled on the first call and returned from the field on later calls; the other two
        // manager getters below follow the same pattern.
        if (adCompletedEventHandler == null) {
            adCompletedEventHandler = AdDownloadCompletedEventHandlerImpl.getInstance();
        }
        return adCompletedEventHandler;
    }

    public AdWebViewDownloadManager getAdWebViewDownloadManager() {
        if (adWebViewDownloadManager == null) {
            adWebViewDownloadManager = AdWebViewDownloadManagerImpl.inst();
        }
        return adWebViewDownloadManager;
    }

    public IPreDownloadManager getPreDownloadManager() {
        if (preDownloadManager == null) {
            preDownloadManager = PreDownloadManager.getInstance();
        }
        return preDownloadManager;
    }

    public void action(String downloadUrl) {
        // No download id is supplied here, so 0L is passed; the overload taking a long passes its
        // id through instead.
        mDownloadDispatcher.action(downloadUrl, 0L);
    }

    public void addDownloadCompletedListener(DownloadCompletedListener listener) {
        mDownloadDispatcher.addDownloadCompletedListener(listener);
    }

    public void cancel(String downloadUrl) {
        mDownloadDispatcher.cancel(downloadUrl);
    }

    public boolean isStarted(String downloadUrl) {
        return mDownloadDispatcher.isStarted(downloadUrl);
    }

    public void removeDownloadCompletedListener(DownloadCompletedListener listener) {
        mDownloadDispatcher.removeDownloadCompletedListener(listener);
    }

    @Deprecated
    public void unbind(String downloadUrl) {
        mDownloadDispatcher.unbind(downloadUrl);
    }

    public static DownloadSdk inst(Context context) {
        // Double-checked locking: the volatile field lets later callers see the fully built
        // instance without taking the lock. Only the context from the first call is used; later
        // calls ignore their argument and get the same instance.
        if (sInstance == null) {
            synchronized (DownloadSdk.class) {
                if (sInstance == null) {
                    sInstance = new DownloadSdk(context);
                }
            }
        }
        return sInstance;
    }

    private void initialize(Context context) {
        // The context is stored first because the other singletons, such as
        // PreDownloadManager.getInstance, read it from DownloadContext when they are built.
        DownloadContext.setContext(context);
        MiscConfigManager.setSpName("misc_config");
        DownloadManagerWrapper.setAppEventHandler(new AppEventHandler(context));
        // Uses the same "misc_config" name that MiscConfigManager was just given, so both parts
        // share one preferences store; the last argument is passed as null.
        AppDownloader.getInstance().init(context, "misc_config", new DownloadCallbackImpl(),
                new DownloadConfigImpl(context), null);
    }

    public void action(String downloadUrl, int behavior) {
        mDownloadDispatcher.action(downloadUrl, 0L, behavior);
    }

    public void cancel(String downloadUrl, boolean isRetry) {
        mDownloadDispatcher.cancel(downloadUrl, isRetry);
    }

    public void unbind(String downloadUrl, int onDefaultDialogListener) {
        mDownloadDispatcher.unbind(downloadUrl, onDefaultDialogListener);
    }

    public void action(String downloadUrl, long downloadId) {
        mDownloadDispatcher.action(downloadUrl, downloadId);
    }

    public void bind(int startFrom, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel callback) {
        // Passes a null activity, so the dispatcher binds with only the start source, listener and
        // model.
        mDownloadDispatcher.bind(null, startFrom, downloadStatusChangeListener, callback);
    }

    public void action(String downloadUrl, int behavior, DownloadEventConfig downloadModel) {
        // Like the shorter action overloads, fills in 0L for the download id before passing the
        // event config on.
        mDownloadDispatcher.action(downloadUrl, 0L, behavior, downloadModel);
    }

    @Deprecated
    public void bind(Activity activity, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel callback) {
        mDownloadDispatcher.bind(activity, downloadStatusChangeListener, callback);
    }

    public void action(String downloadUrl, long downloadId, int behavior) {
        mDownloadDispatcher.action(downloadUrl, downloadId, behavior);
    }

    public void bind(Activity activity, int startFrom, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel callback) {
        mDownloadDispatcher.bind(activity, startFrom, downloadStatusChangeListener, callback);
    }

    public void action(String downloadUrl, int behavior, DownloadEventConfig downloadModel, DownloadController event) {
        mDownloadDispatcher.action(downloadUrl, 0L, behavior, downloadModel, event);
    }

    public void action(String downloadUrl, long downloadId, int behavior, DownloadEventConfig downloadModel) {
        mDownloadDispatcher.action(downloadUrl, downloadId, behavior, downloadModel);
    }

    public void action(String downloadUrl, long downloadId, int behavior, DownloadEventConfig downloadModel,
                       DownloadController event) {
        mDownloadDispatcher.action(downloadUrl, downloadId, behavior, downloadModel, event);
    }
}
