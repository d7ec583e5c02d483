/*
 * Keeps two maps keyed by download id in one instance per process, created by inst: a
 * copy-on-write list of listeners, and a JSON string of app facts. setDownloadListener and the
 * setDownloadExtra overloads fill these maps and return the manager so calls can be chained.
 * getDownloadExtra returns the string exactly as it was stored. DownloadHandlerService calls
 * notifyDownloadChanged after each progress or final row update, and the change is posted to the
 * main thread, so listeners run there whichever worker thread made the call.
 */
package com.ss.android.downloadlib.core.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.download.api.download.listener.DownloadInfoChangeListener;
import com.ss.android.download.api.download.listener.DownloadListener;
import com.ss.android.download.api.model.DownloadInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per download id: the listeners told of its changes, and the extra facts of the app it fetches
 * (package name, version code, MD5, patch flag, size), kept as JSON.
 */
public class DownloadExtraManager {
    /** Statuses handed to DownloadInfoChangeListener.downloadInfoChange. */
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_PAUSED = 2;
    public static final int STATUS_SUCCESSFUL = 3;
    public static final int STATUS_FAILED = 4;

    /**
     * Created once by inst under the class lock, so the context of the first caller is kept and
     * contexts passed later are ignored.
     */
    private static DownloadExtraManager sInstance;

    private final Context mContext;
    /**
     * The lists are CopyOnWriteArrayList so the loop on the main thread in notifyDownloadChanged
     * can iterate while another thread adds or removes a listener.
     */
    private final Map<Long, List<DownloadListener>> mListeners = new ConcurrentHashMap<>();
    /**
     * Each value is the JSON text built by setDownloadExtra, and a second call for the same id
     * replaces the first.
     */
    private final Map<Long, String> mExtras = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper, so posted listener calls always run on the UI thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private DownloadExtraManager(Context context) {
        // Keeps the application context rather than the caller's, since the instance lives as long
        // as the process.
        mContext = context.getApplicationContext();
    }

    public static synchronized DownloadExtraManager inst(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadExtraManager(context);
        }
        return sInstance;
    }

    public DownloadExtraManager setDownloadListener(long downloadId, DownloadListener listener) {
        // A null listener is ignored, and no list is created for the id.
        if (listener == null) {
            return this;
        }
        List<DownloadListener> listeners = mListeners.get(downloadId);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            mListeners.put(downloadId, listeners);
        }
        // A listener registered twice for the same id is kept once, because contains compares with
        // equals.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // Tells a change listener which id it is registered for, so a listener added under a
        // second id ends up holding the later id.
        if (listener instanceof DownloadInfoChangeListener) {
            ((DownloadInfoChangeListener) listener).setDownloadId(downloadId);
        }
        return this;
    }

    public DownloadExtraManager unsetDownloadListener(long downloadId, DownloadListener listener) {
        List<DownloadListener> listeners = mListeners.get(downloadId);
        if (listeners != null) {
            // Removing a listener that was never added, or from an id with no list, changes
            // nothing.
            listeners.remove(listener);
        }
        return this;
    }

    public DownloadExtraManager setDownloadExtra(long downloadId, String newPackageName, int newVersionCode, String apkMd5) {
        // Defaults to patching off; the next overload then sets the file size to -1.
        return setDownloadExtra(downloadId, newPackageName, newVersionCode, apkMd5, false);
    }

    public DownloadExtraManager setDownloadExtra(long downloadId, String newPackageName, int newVersionCode, String apkMd5, boolean enablePatch) {
        return setDownloadExtra(downloadId, newPackageName, newVersionCode, apkMd5, enablePatch, -1L);
    }

    public DownloadExtraManager setDownloadExtra(long downloadId, String newPackageName, int newVersionCode, String apkMd5,
                                                 boolean enablePatch, long fileSizeBytes) {
        // Example: id 7, package "a.b" and version 3 give
        // {"package_name":"a.b","version_code":3,...,"enable_patch":false,"file_size":-1}. Putting
        // a null package name or MD5 leaves that key out, because JSONObject.put removes a key
        // whose value is null.
        JSONObject extra = new JSONObject();
        try {
            extra.put("package_name", newPackageName);
            extra.put("version_code", newVersionCode);
            extra.put("md5", apkMd5);
            extra.put("enable_patch", enablePatch);
            extra.put("file_size", fileSizeBytes);
        } catch (JSONException e) {
            //ignore;
        }
        mExtras.put(downloadId, extra.toString());
        return this;
    }

    public String getDownloadExtra(long downloadId) {
        return mExtras.get(downloadId);
    }

    /**
     * Tells the listeners of the download, on the main thread, its record and its status as one of
     * the STATUS_ values above (from the stored code: 2xx successful, 4xx/5xx failed, 193-196 paused).
     */
    void notifyDownloadChanged(final DownloadInfo info, int storedStatus) {
        // When there is no list, or the list is empty, nothing is posted.
        final List<DownloadListener> listeners = mListeners.get(info.id);
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        final int status;
        // Translated code 8 maps to STATUS_SUCCESSFUL, 16 to STATUS_FAILED and 4 to STATUS_PAUSED;
        // every other code, pending included, maps to STATUS_RUNNING.
        switch (DownloadManagerWrapper.translateStatus(storedStatus)) {
            case 8:
                status = STATUS_SUCCESSFUL;
                break;
            case 16:
                status = STATUS_FAILED;
                break;
            case 4:
                status = STATUS_PAUSED;
                break;
            default:
                status = STATUS_RUNNING;
        }
        // run reads the live list on the main thread after this method has returned, so a listener
        // added before the post runs is told as well.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners) {
                    // Plain DownloadListener entries are kept but are not called here; only change
                    // listeners get the record, with total bytes, current bytes and id also passed
                    // as separate arguments.
                    if (listener instanceof DownloadInfoChangeListener) {
                        ((DownloadInfoChangeListener) listener).downloadInfoChange(info, status, info.totalBytes, info.currentBytes, info.id);
                    }
                }
            }
        });
    }
}
