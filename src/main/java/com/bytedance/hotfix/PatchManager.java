/*
 * Keeps one process-wide manager that applies hotfix patches, first from the local PatchStore at
 * init and later from lists delivered by RemotePatchFetcher through notifyToPatch. Each new list
 * goes through applyPatches, which switches off patches that vanished, carries applied state over
 * to patches that stayed, saves the list and starts a fresh PatchExecutor. If an executor is still
 * running, the list is posted to the main-looper handler and retried three seconds later through
 * handleMsg. mLastPatchFetchInfos is the shared state: applyPatches replaces it and the executor
 * callback marks entries in it as applied. Registered PatchListeners receive every server
 * response, patch result, download result and log line.
 */
package com.bytedance.hotfix;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.hotfix.error.ErrorListener;
import com.bytedance.patch.PatchCallback;
import com.bytedance.patch.PatchDownloader;
import com.bytedance.patch.PatchExecutor;
import com.bytedance.patch.PatchProvider;
import com.bytedance.hotfix.patch.model.Patch;
import com.bytedance.moss.store.PatchStore;
import com.bytedance.moss.file.PatchFiles;
import com.bytedance.moss.file.ReflectUtils2;
import com.c.a.PatchExecutorThread;
import com.c.a.PatchedClass;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;

public class PatchManager implements RemotePatchFetcher.FetchCallback, WeakHandler.IHandler {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built manager.
     */
    private static volatile PatchManager sInstance;
    /**
     * Bound to the main looper with this manager as its IHandler, so deferred messages come back
     * through handleMsg.
     */
    private final WeakHandler handler;
    /**
     * The list last passed to applyPatches; applyPatches replaces the whole list and the executor
     * callback flips entries to applied.
     */
    public List<Patch> mLastPatchFetchInfos = new ArrayList<>();
    /**
     * Every access shown locks on this list itself, so listeners can be added while callbacks
     * iterate over it.
     */
    public final List<PatchListener> mListeners = new ArrayList<>();
    private Context context;
    private String patchCacheDir;
    /**
     * Volatile because isHotFixReady and applyPatches read it to see whether a run is still in
     * progress.
     */
    private volatile PatchExecutor executor;
    /**
     * Minimum gap in milliseconds between remote fetches; while it is 0, no call is throttled.
     */
    private long requestInterval;
    /**
     * Time of the last remote fetch that was allowed through; 0 means no fetch has happened yet.
     */
    private long lastRequestTime;

    /**
     * Wipes both the stored patch list and the files under patchCacheDir; applyPatches calls it
     * when a non-empty set is replaced by an empty one.
     */
    public void clearPatch() {
        Log.e("Frankie", "crashed for too many times. clearMoss now.");
        PatchStore.clearPatches(context);
        PatchFiles.deletePatchFile(patchCacheDir);
    }

    /**
     * Returns the md5 of each patch in the current list, in list order; the result is empty before
     * any list has been applied.
     */
    public JSONArray getPatchInfo() {
        JSONArray array = new JSONArray();
        for (Patch patch : mLastPatchFetchInfos) {
            array.put(patch.getMd5());
        }
        return array;
    }

    /**
     * True only after init, and only while no executor run is in progress.
     */
    public boolean isHotFixReady() {
        return mLastPatchFetchInfos != null && executor != null && !executor.isRunning();
    }

    /**
     * Entry point for lists parsed by RemotePatchFetcher; the list may be empty, which clears the
     * patches already stored.
     */
    @Override
    public void notifyToPatch(List<Patch> fetchInfos) {
        applyPatches(fetchInfos);
    }

    public void addFrankieListener(PatchListener listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    public void removeFrankieListener(PatchListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    private PatchManager(Context context) {
        this.context = context;
        handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    /**
     * The context is used only when the instance is first created; arguments to later calls are
     * ignored.
     */
    public static PatchManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PatchManager.class) {
                if (sInstance == null) {
                    sInstance = new PatchManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Only yields a usable manager if an earlier call supplied a context or init sets one from the
     * host.
     */
    public static PatchManager getInstance() {
        return getInstance(null);
    }

    /**
     * Ends with a separator: patch names are appended to it.
     */
    public static String getDefaultPatchDir(Context context) {
        // For example, a files dir of /data/app/files gives /data/app/files/patch/.
        return new File(context.getFilesDir(), "patch").getAbsolutePath() + File.separator;
    }

    /**
     * Takes the host's application and settings, then applies the patches stored for its version.
     */
    public void init(PatchHost host, PatchListener listener) {
        // The environment must hold the host before initPatch, because fetches and parsing read
        // the application and config from it.
        HotfixEnvironment.getInstance().init(host);
        if (context == null) {
            context = host.getApplication();
        }
        addFrankieListener(listener);
        // Nothing is applied unless the host supplies a non-empty version and patch dir.
        initPatch(host.getUpdateVersionCode(), host.getPatchDir());
    }

    /**
     * Same effect as PatchListeners.addListener; the listener goes to the shared ErrorCollector.
     */
    public void addMossErrorListener(ErrorListener listener) {
        PatchListeners.addListener(listener);
    }

    public void setRequestInterval(long requestInterval) {
        this.requestInterval = requestInterval;
    }

    /**
     * Fetches the patch list from the server, at most once per request interval.
     */
    public synchronized void loadRemotePatch() {
        long now = System.currentTimeMillis();
        // With no config no request can be made, so the call returns without updating
        // lastRequestTime. For example, with an interval of 60000, a fetch at 100000 and a new
        // call at 130000, the gap of 30000 is too short and the call returns.
        if (HotfixEnvironment.getInstance().getFrankieConfig() == null
                || (lastRequestTime != 0 && now - lastRequestTime < requestInterval)) {
            return;
        }
        // Recorded before the fetch starts, so a failed fetch still uses up the interval.
        lastRequestTime = now;
        fetchRemotePatches();
    }

    /**
     * Receives the raw text of the server's p1 array and forwards it unchanged to each non-null
     * listener.
     */
    @Override
    public void getRemoteResponseInfo(String response) {
        synchronized (mListeners) {
            for (PatchListener listener : mListeners) {
                if (listener != null) {
                    listener.onPatchInfoResponse(response);
                }
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            // 1000 is the delayed retry that applyPatches posts while an executor is still
            // running.
            case 1000:
                if (msg.obj instanceof PatchMessage) {
                    PatchMessage patchMessage = (PatchMessage) msg.obj;
                    applyPatches(patchMessage.patches);
                }
                break;
        }
    }

    /**
     * Creates a new fetcher for every call; results come back through notifyToPatch and
     * getRemoteResponseInfo.
     */
    void fetchRemotePatches() {
        RemotePatchFetcher fetcher = new RemotePatchFetcher(this);
        fetcher.start();
    }

    /**
     * Switches off an earlier patch by clearing the redirect field on each class it patched. A
     * patch with no recorded classes is skipped, and a class that fails to load or write is logged
     * and skipped so the others still run.
     */
    private void invalidatePatch(Patch fetchInfo) {
        Log.d("Frankie", "invalidateMoss: MossFetchInfo=" + fetchInfo);
        List<PatchedClass> mossedClasses = fetchInfo.getPatchedClasses();
        if (CollectionUtils.isEmpty(mossedClasses)) {
            Log.d("Frankie", "invalidateMoss->MossedClasses==null");
            return;
        }
        for (PatchedClass patchedClass : mossedClasses) {
            try {
                String className = patchedClass.patchedClassName;
                // Loads through the class loader of PatchExecutorThread; the name is trimmed
                // first.
                final Class<?> oldClass = PatchExecutorThread.class.getClassLoader().loadClass(className.trim());
                Field[] fields = oldClass.getDeclaredFields();
                Log.d("Frankie", "invalidateMoss:oldClass :" + oldClass + "     fields " + fields.length);
                // Null the class's own redirect field so it no longer routes into the patch
                for (Field field : fields) {
                    if (TextUtils.equals(field.getType().getCanonicalName(),
                            MossClassNames.getCanonicalName()) && TextUtils.equals(field.getDeclaringClass()
                            .getCanonicalName(), oldClass.getCanonicalName())) {
                        ReflectUtils2.writeStaticField(field, null);
                        Log.i("Frankie", "invalidateMoss：set :" + oldClass + " changeQuickRedirectField "
                                + field.getName() + "=null");
                        break;
                    }
                }
            } catch (Throwable e) {
                Log.e("Frankie", "invalid Moss failed! ", e);
            }
        }
    }

    /**
     * Carries the pending list through the handler message to handleMsg.
     */
    private static class PatchMessage {
        List<Patch> patches;
    }

    /**
     * Synchronized so that two lists, for example one from init and one from a fetch, never
     * rebuild the executor at the same time.
     */
    private synchronized void applyPatches(final List<Patch> patches) {
        if (patches == null) {
            Log.w("Frankie", "fetchInfos is null. just ignore it.");
            return;
        }

        // Rather than start a second executor, posts the same list to be retried in 3000 ms; the
        // retry repeats until the running one has finished.
        if (executor != null && executor.isRunning()) {
            Message message = handler.obtainMessage(1000);
            PatchMessage patchMessage = new PatchMessage();
            patchMessage.patches = patches;
            message.obj = patchMessage;
            handler.sendMessageDelayed(message, 3000);
            return;
        }
        Log.d("Frankie", "start Moss, newFetchInfos=" + patches);
        try {
            // Patches missing from the new list must be undone, or their classes keep routing into
            // stale code.
            for (Patch info : mLastPatchFetchInfos) {
                if (!patches.contains(info)) {
                    invalidatePatch(info);
                }
            }
            // Each incoming patch equal to one in the current list takes over its applied flag and
            // patched classes, so a later invalidatePatch still knows which classes to reset.
            for (Patch oldInfo : patches) {
                for (Patch newInfo : mLastPatchFetchInfos) {
                    if (oldInfo.equals(newInfo)) {
                        oldInfo.setAppliedSuccess(newInfo.isAppliedSuccess());
                        oldInfo.setPatchedClasses(newInfo.getPatchedClasses());
                    }
                }
            }
            // Only a switch from some patches to none wipes the store and files; an empty list
            // that replaces an empty list changes nothing.
            if (!CollectionUtils.isEmpty(mLastPatchFetchInfos) && CollectionUtils.isEmpty(patches)) {
                clearPatch();
            }
            mLastPatchFetchInfos = patches;
            // Saving before the executor runs means initPatch reloads this list on the next start.
            PatchStore.savePatches(context, patches);
            executor = new PatchExecutor.PatchExecutorBuilder(context)
                    .setPatchFetch(new PatchProvider() {
                        @Override
                        public List<Patch> fetchPatches() {
                            // The executor works on exactly the list that was just saved.
                            return patches;
                        }
                    })
                    .setPatchDownload(new PatchDownloader() {
                        @Override
                        protected OkHttpClient getHttpClient() {
                            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
                            // Connect and read timeouts of 60 seconds each, with redirects
                            // followed.
                            okHttpBuilder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
                            okHttpBuilder.readTimeout(60000L, TimeUnit.MILLISECONDS);
                            okHttpBuilder.followRedirects(true);
                            return okHttpBuilder.build();
                        }
                    })
                    .setPatchCallBack(new PatchCallback() {
                        @Override
                        public void onPatchResult(boolean success, com.c.a.PatchFetchInfo result) {
                            synchronized (mListeners) {
                                for (PatchListener listener : mListeners) {
                                    if (listener != null) {
                                        listener.onPatchResult(success, result);
                                    }
                                }
                            }

                            // Matches by md5 in the current list; if the list was replaced in the
                            // meantime, this marks any new entry with the same md5.
                            if (result.isAppliedSuccess()) {
                                for (Patch patch : mLastPatchFetchInfos) {
                                    if (patch.getMd5().equals(result.getMd5())) {
                                        patch.setAppliedSuccess(true);
                                        patch.setPatchedClasses(result.getPatchedClasses());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onPatchDownloadResult(int result, String msg) {
                            synchronized (mListeners) {
                                for (PatchListener listener : mListeners) {
                                    if (listener != null) {
                                        listener.onPatchDownloadResult(result, msg);
                                    }
                                }
                            }
                        }

                        @Override
                        public void log(String message) {
                            synchronized (mListeners) {
                                for (PatchListener listener : mListeners) {
                                    if (listener != null) {
                                        listener.exceptionLog(message);
                                    }
                                }
                            }
                        }
                    })
                    .setPatchCacheDir(patchCacheDir)
                    .build();
            executor.start();
            // Marked as running once the executor has started; isHotFixReady and later
            // applyPatches calls read this state.
            executor.setRunningState(true);

            Log.d("Frankie", "MossManager：invoke MossExecutor succeed. newFetchInfos=" + patches);
        } catch (Throwable t) {
            Log.e("Frankie", "MossManager：invoke MossExecutor failed. newFetchInfos=" + patches, t);
        }
    }

    /**
     * Does nothing without a context, version or cache dir; otherwise patchCacheDir is set here,
     * which clearPatch and the executor both rely on.
     */
    public void initPatch(String version, String cacheDir) {
        if (context != null && !TextUtils.isEmpty(version) && !TextUtils.isEmpty(cacheDir)) {
            patchCacheDir = cacheDir;
            // The version goes to PatchStore before the stored list is read.
            PatchStore.setUpdateVersionCode(version);
            List<Patch> infoList = PatchStore.getPatches(context);
            applyPatches(infoList);
        }
    }

}
