/*
 * Tracks the image cache size for listeners by adding a size measured on a background thread to
 * the bytes that downloads have added since that measurement. requestCalcCacheSize gives out
 * increasing request ids and starts a CacheSizeThread only when no calculation is marked as
 * running. The thread stores its result and posts mCacheSizeTask to the main looper, where
 * notifyCacheListeners reports to listeners and starts one more thread if requests arrived in the
 * meantime. The request counters, the calculating flag and the cache reference are shared between
 * these steps and are changed under lock. The clear-cache time is kept apart from this and moved
 * to and from SharedPreferences by loadData and saveData.
 */
package com.ss.android.ugc.core.image;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.collection.WeakContainer;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public class CacheSizeManager implements WeakHandler.IHandler {
    public static IMoss changeQuickRedirect;
    /**
     * The single instance, created when the class loads; the constructor is private, so no other
     * instance is made.
     */
    public static CacheSizeManager inst = new CacheSizeManager();
    /**
     * Bytes written by downloads since the last measurement. It is static so ImageDownloader can
     * add to it without the instance, and each CacheSizeThread resets it to 0.
     */
    public static final AtomicLong mDownloadSize = new AtomicLong();
    private long clearCacheTime;
    /**
     * Weak reference to the cache named in the latest request. A follow-up calculation in
     * notifyCacheListeners uses it and is skipped if the cache has been collected.
     */
    private WeakReference<ImageCache> cacheListenerRef;
    private final WeakContainer<CacheSizeListener> cacheListeners;
    public final Runnable mCacheSizeTask;
    public final AtomicLong mCacheSize;
    public boolean mCacheSizeCalulated;
    public WeakHandler mHandler;
    private final Object lock;
    /**
     * requestCount is the id of the newest request, and startedCount is the id that the running or
     * last finished calculation serves; both are changed under lock, as is calculating.
     */
    private int requestCount;
    private int startedCount;
    private boolean calculating;

    public interface CacheSizeListener {
        void onCacheSizeCalculated(int requestId, long cacheSize);
    }

    class CacheSizeThread extends Thread {
        public static IMoss changeQuickRedirect;
        final ImageCache listener;

        @Override // java.lang.Thread, java.lang.Runnable
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1133, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1133, new Class[0], Void.TYPE);
                return;
            }
            long startTime = System.currentTimeMillis();
            long cacheSize = this.listener.getCacheSize();
            long elapsed = System.currentTimeMillis() - startTime;
            // Stores the measured size and clears the download counter, so getCacheSize returns
            // just this measurement until new downloads add to it.
            CacheSizeManager.this.mCacheSizeCalulated = true;
            CacheSizeManager.this.mCacheSize.set(cacheSize);
            CacheSizeManager.mDownloadSize.set(0);
            // Listeners are notified on the main looper, not on this worker thread.
            CacheSizeManager.this.mHandler.post(CacheSizeManager.this.mCacheSizeTask);
        }

        public CacheSizeThread(ImageCache imageCache) {
            super("CacheSizeThread");
            this.listener = imageCache;
        }
    }

    private CacheSizeManager() {
        this.mCacheSizeTask = new Runnable() {
            public static IMoss changeQuickRedirect;

            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1132, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1132, new Class[0], Void.TYPE);
                    return;
                }
                CacheSizeManager.this.notifyCacheListeners();
            }
        };
        this.requestCount = 0;
        this.startedCount = 0;
        this.lock = new Object();
        this.mCacheSize = new AtomicLong(0);
        this.mCacheSizeCalulated = false;
        this.cacheListeners = new WeakContainer<>();
        // Handler on the main looper. handleMsg does nothing, and here the handler is used to post
        // mCacheSizeTask.
        this.mHandler = new WeakHandler(Looper.getMainLooper(), this);
    }

    public long getCacheSize() {
        // When MossProxy.iS reports a redirect for this method, the value from MossProxy.aD is
        // returned and the body below is skipped; the other methods use the same guard.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1128, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1128, new Class[0], Long.TYPE)).longValue();
        }
        // Example: a measured 50000 bytes plus 3000 downloaded since then gives 53000. Before any
        // measurement mCacheSize is 0, so only downloads are counted.
        return this.mCacheSize.get() + mDownloadSize.get();
    }

    public long getClearCacheTime() {
        return this.clearCacheTime;
    }

    @Override
    public void handleMsg(Message message) {
    }

    public boolean isCacheSizeCalculated() {
        return this.mCacheSizeCalulated;
    }

    public void notifyCacheListeners() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1127, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1127, new Class[0], Void.TYPE);
            return;
        }
        // The size is read once before the loop, and every listener gets it with the id of the
        // request this calculation served. Null entries from the container are skipped.
        long cacheSize = getCacheSize();
        Iterator it = this.cacheListeners.iterator();
        while (it.hasNext()) {
            CacheSizeListener cacheSizeListener = (CacheSizeListener) it.next();
            if (cacheSizeListener != null) {
                cacheSizeListener.onCacheSizeCalculated(this.startedCount, cacheSize);
            }
        }
        // The flag is cleared once the result is delivered, and requests made during the run are
        // merged into one new calculation on the latest cache. Example: request 1 starts a thread,
        // and requests 2 and 3 return without starting one; here startedCount jumps from 1 to 3
        // and one thread runs, and its result is reported with id 3.
        synchronized (this.lock) {
            this.calculating = false;
            if (this.requestCount != this.startedCount) {
                this.startedCount = this.requestCount;
                ImageCache imageCache = null;
                if (this.cacheListenerRef != null) {
                    imageCache = this.cacheListenerRef.get();
                }
                // If the cache has been collected, startedCount has still moved forward, so the
                // pending ids get no result of their own and calculating stays false.
                if (imageCache != null) {
                    this.calculating = true;
                    new CacheSizeThread(imageCache).start();
                }
            }
        }
    }

    public void setClearCacheTime(long clearCacheTime) {
        this.clearCacheTime = clearCacheTime;
    }

    public void addCacheListener(CacheSizeListener cacheSizeListener) {
        if (MossProxy.iS(new Object[]{cacheSizeListener}, this, changeQuickRedirect, false, 1129, new Class[]{CacheSizeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cacheSizeListener}, this, changeQuickRedirect, false, 1129, new Class[]{CacheSizeListener.class}, Void.TYPE);
            return;
        }
        this.cacheListeners.add(cacheSizeListener);
    }

    public void loadData(SharedPreferences sharedPreferences) {
        if (MossProxy.iS(new Object[]{sharedPreferences}, this, changeQuickRedirect, false, 1125, new Class[]{SharedPreferences.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sharedPreferences}, this, changeQuickRedirect, false, 1125, new Class[]{SharedPreferences.class}, Void.TYPE);
            return;
        }
        // Keeps the current value when the key is missing.
        this.clearCacheTime = sharedPreferences.getLong("clear_cache_time", this.clearCacheTime);
    }

    public void removeCacheListener(CacheSizeListener cacheSizeListener) {
        if (MossProxy.iS(new Object[]{cacheSizeListener}, this, changeQuickRedirect, false, 1130, new Class[]{CacheSizeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cacheSizeListener}, this, changeQuickRedirect, false, 1130, new Class[]{CacheSizeListener.class}, Void.TYPE);
            return;
        }
        this.cacheListeners.remove(cacheSizeListener);
    }

    public void saveData(SharedPreferences.Editor editor) {
        if (MossProxy.iS(new Object[]{editor}, this, changeQuickRedirect, false, 1126, new Class[]{SharedPreferences.Editor.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{editor}, this, changeQuickRedirect, false, 1126, new Class[]{SharedPreferences.Editor.class}, Void.TYPE);
            return;
        }
        // Only writes into the editor; the caller must commit or apply it for the value to be
        // stored.
        editor.putLong("clear_cache_time", this.clearCacheTime);
    }

    public int requestCalcCacheSize(ImageCache imageCache) {
        if (MossProxy.iS(new Object[]{imageCache}, this, changeQuickRedirect, false, 1131, new Class[]{ImageCache.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{imageCache}, this, changeQuickRedirect, false, 1131, new Class[]{ImageCache.class}, Integer.TYPE)).intValue();
        } else if (imageCache == null) {
            return 0;
        } else {
            synchronized (this.lock) {
                boolean wasCalculating = false;
                // While a calculation is running, the request is only counted and its cache
                // remembered, and the running calculation starts a follow-up when it finishes.
                if (this.calculating) {
                    wasCalculating = true;
                }
                this.requestCount++;
                this.cacheListenerRef = new WeakReference<>(imageCache);
                // When no calculation is running, a thread starts now and this request counts
                // as started.
                if (!wasCalculating) {
                    this.startedCount = this.requestCount;
                    this.calculating = true;
                    new CacheSizeThread(imageCache).start();
                }
                // Merged requests share one result, so a listener may see only the highest of
                // several returned ids.
                return this.requestCount;
            }
        }
    }
}
