/*
 * PatchExecutorBuilder may skip any setter, and each missing piece only disables its step. With no
 * provider, fetchPatches gives null; with no downloader, download gives false; with no callback,
 * results and log lines are dropped. start builds a fresh PatchWorker and a PatchVerifier and
 * hands both this executor as their callback. Start, the running checks and the running flag are
 * synchronized on the executor, and they always act on the most recently started worker.
 */
package com.bytedance.patch;

import android.content.Context;

import com.bytedance.hotfix.patch.model.Patch;
import com.c.a.PatchFetchInfo;
import com.c.a.PatchExecutorCallback;

import java.util.List;

/**
 * Runs one round of patching on a PatchWorker: the provider's patches are downloaded when needed,
 * MD5- and signature-checked by PatchVerifier, and each result goes to the callback.
 */
public class PatchExecutor implements PatchExecutorCallback {
    private final Context context;
    private final PatchProvider patchProvider;
    private final PatchDownloader patchDownloader;
    private final PatchCallback callback;
    private final String patchCacheDir;
    private PatchWorker worker;

    private PatchExecutor(PatchExecutorBuilder builder) {
        this.context = builder.context;
        this.patchProvider = builder.patchProvider;
        this.patchDownloader = builder.patchDownloader;
        this.callback = builder.callback;
        this.patchCacheDir = builder.patchCacheDir;
    }

    /**
     * Each call replaces worker, so isRunning and setRunningState from then on see only the newest
     * worker.
     */
    public synchronized void start() {
        worker = new PatchWorker(context, new PatchVerifier(this), this);
        worker.start();
    }

    /**
     * A worker that has ended is not running, even when its flag was set after it ended.
     */
    public synchronized boolean isRunning() {
        // Before the first start this is false.
        return worker != null && worker.isAlive() && worker.isRunning();
    }

    public synchronized void setRunningState(boolean running) {
        if (worker != null) {
            // Before start there is no worker, so this does nothing.
            worker.setRunningState(running);
        }
    }

    public List<Patch> fetchPatches() {
        // With no provider this gives null, not an empty list.
        return patchProvider == null ? null : patchProvider.fetchPatches();
    }

    public String getPatchCacheDir() {
        return patchCacheDir;
    }

    /**
     * Downloads the patch to its local path, trying its mirror URLs from the first; the download
     * result is 0 on success and -1 on failure.
     */
    public boolean download(PatchFetchInfo patch) {
        if (patchDownloader == null) {
            return false;
        }
        try {
            // Resetting the position means a download never begins at the mirror where an earlier
            // download stopped.
            patchDownloader.setCurrentUrlPosition(0);
            patchDownloader.downloadPatch(patch.getUrl(), patch.getLocalPath());
            if (callback != null) {
                callback.onPatchDownloadResult(0, patch.getLocalPath());
            }
            return true;
        } catch (Exception ex) {
            log("download patch " + patch.getName() + " failed: " + ex);
            if (callback != null) {
                callback.onPatchDownloadResult(-1, patch.getLocalPath());
            }
            return false;
        }
    }

    @Override
    public void onPatchResult(boolean success, PatchFetchInfo patch) {
        if (callback != null) {
            callback.onPatchResult(success, patch);
        }
    }

    @Override
    public void log(String message) {
        if (callback != null) {
            callback.log(message);
        }
    }

    /**
     * Only the context is required. Every other field may stay null, with the effects described
     * above.
     */
    public static class PatchExecutorBuilder {
        private final Context context;
        private PatchProvider patchProvider;
        private PatchDownloader patchDownloader;
        private PatchCallback callback;
        private String patchCacheDir;

        public PatchExecutorBuilder(Context context) {
            this.context = context;
        }

        public PatchExecutorBuilder setPatchFetch(PatchProvider patchProvider) {
            this.patchProvider = patchProvider;
            return this;
        }

        public PatchExecutorBuilder setPatchDownload(PatchDownloader patchDownloader) {
            this.patchDownloader = patchDownloader;
            return this;
        }

        public PatchExecutorBuilder setPatchCallBack(PatchCallback callback) {
            this.callback = callback;
            return this;
        }

        public PatchExecutorBuilder setPatchCacheDir(String patchCacheDir) {
            this.patchCacheDir = patchCacheDir;
            return this;
        }

        /**
         * The executor copies the fields once, so calling a setter after build doesn't change it.
         */
        public PatchExecutor build() {
            return new PatchExecutor(this);
        }
    }
}
