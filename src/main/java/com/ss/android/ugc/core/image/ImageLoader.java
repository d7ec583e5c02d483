/*
 * Binds remote images, GIFs and videos to ImageViews. bindImage tags a view with the image key and
 * serves a bitmap from the LRU memory cache or the optional extra cache; on a miss it records the
 * view in viewTargets and queues the key on a LoaderQueue. The queue's callback runs decodeImage,
 * which finds or downloads the file through the ImageCache paths and then decodes a bounded
 * bitmap, or returns only the file path for GIFs and videos when checkGif or checkVideo allow it.
 * deliverResult applies the result only to views whose tag still equals the key and then caches
 * the bitmap. Download progress reaches handleMsg as handler messages on the main looper and
 * raises the level of the placeholder drawables; the active flag gates binding, delivery and
 * progress updates.
 */
package com.ss.android.ugc.core.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.bytedance.common.utility.BitmapUtils;
import com.bytedance.common.utility.DigestUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.IDownloadPublisher;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.TaskInfo;
import com.ss.android.ugc.core.cache2.Cache2;
import com.ss.android.ugc.core.cache2.LoaderQueue;
import com.ss.android.ugc.core.cache2.LruCache2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.util.Collection;
import java.util.LinkedList;
import java.util.WeakHashMap;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.RedirectHandler;
import org.apache.http.protocol.HttpContext;

public class ImageLoader implements WeakHandler.IHandler, ImageBinder {
    public static IMoss changeQuickRedirect;

    static final Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);

    /**
     * Selects the scaling mode used by loadBitmap in decodeImage; when true, the constructor
     * requires a positive maxWidth.
     */
    final boolean fitWidth;
    /**
     * Supplies the external and internal path, directory and file name for a key; decodeImage
     * treats a key as cached when either path is an existing file.
     */
    final ImageCache pathProvider;
    /**
     * Passed to every download and cancelled by stop; it may be null, which stop checks for.
     */
    final TaskInfo task;
    final Context context;
    final Resources resources;

    /**
     * Turns download progress into handler messages; decodeImage hands it to the downloader only
     * while downloadProgressEnabled is true.
     */
    final IDownloadPublisher<String> publisher;
    final WeakHandler handler;
    /**
     * Pool of placeholder wrappers that recycleDrawable takes off views; bindImage reuses the most
     * recently added one before creating a new one.
     */
    final LinkedList<CenteredDrawable> recycledDrawables = new LinkedList<CenteredDrawable>();
    final int placeholderResId;
    /**
     * Views with a load in flight, held as weak keys so a discarded view drops out; handleMsg
     * walks these keys to update progress, and the value is always loadingTag.
     */
    final WeakHashMap<ImageView, Object> viewTargets = new WeakHashMap<ImageView, Object>();
    final Object loadingTag = new Object();

    /**
     * Default decode bounds for loadBitmap, replaced by the ImageInfo's width and height when it
     * reports a fixed display size.
     */
    protected final int maxWidth;
    final int maxHeight;
    /**
     * When false, the bind methods, deliverResult and handleMsg do nothing; the constructor and
     * resume set it, and stop clears it.
     */
    boolean active;
    boolean resumed;
    private boolean downloadProgressEnabled;
    LruCache2<String, Bitmap> memoryCache;
    /**
     * Secondary cache, looked up after memoryCache misses and written alongside it in
     * deliverResult; null means it is skipped.
     */
    Cache2<String, Bitmap> extraCache = null;
    LoaderQueue.Callback<String, ImageInfo, Boolean, ImageView, LoadResult> loaderCallback;
    LoaderQueue<String, ImageInfo, Boolean, ImageView, LoadResult> taskLoader;
    /**
     * Consulted by decodeImage only when the caller did not request a download and the network is
     * not Wi-Fi; any value other than ALWAYS then blocks the download.
     */
    LoadImagePolicy policy;

    /**
     * Forwards to the loader queue when it exists.
     */
    public void invalidate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1111, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1111, new Class[0], Void.TYPE);
        } else if (this.taskLoader != null) {
            this.taskLoader.invalidate();
        }
    }

    public void pause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1109, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1109, new Class[0], Void.TYPE);
            return;
        }
        // active stays true here, so bind calls still tag views and queue work while the queue is
        // paused.
        this.resumed = false;
        this.taskLoader.pause();
        this.memoryCache.shrink(8);
    }

    public void resume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1108, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1108, new Class[0], Void.TYPE);
            return;
        }
        // Setting active as well means resume also re-enables binding and delivery after stop.
        this.active = true;
        this.resumed = true;
        this.taskLoader.resume();
    }

    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1110, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1110, new Class[0], Void.TYPE);
            return;
        }
        this.active = false;
        // Clearing the pending views stops progress updates from reaching views bound before the
        // stop.
        this.viewTargets.clear();
        this.taskLoader.stop();
        this.memoryCache.clear();
        if (this.task != null) {
            this.task.setCanceled();
        }
    }

    /**
     * Read when decodeImage starts a download, so a change affects downloads started after it.
     */
    public void setDownloadProgressEnabled(boolean downloadProgressEnabled) {
        this.downloadProgressEnabled = downloadProgressEnabled;
    }

    public void setExtraCache(Cache2<String, Bitmap> memoryCache) {
        this.extraCache = memoryCache;
    }

    public void setPolicy(LoadImagePolicy policy) {
        // A null policy falls back to ALWAYS, the same default the constructor sets.
        this.policy = policy == null ? LoadImagePolicy.ALWAYS : policy;
    }

    /**
     * Returns the bitmap cached for a key, checking memoryCache first and then extraCache, or null
     * when neither holds it.
     */
    public Bitmap getCachedBitmap(String key) {
        Bitmap bm;
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 1095, new Class[]{String.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 1095, new Class[]{String.class}, Bitmap.class);
        }
        // Lookups here use the MD5 hex of the key, whereas the bind methods and deliverResult use
        // the key exactly as given.
        key = DigestUtils.md5Hex(key);
        if (key != null) {
            bm = this.memoryCache.get(key);
            if (bm == null && this.extraCache != null) {
                return this.extraCache.get(key);
            }
        } else {
            bm = null;
        }
        return bm;
    }

    /**
     * Detaches a view from this loader: it is removed from the pending views and, when a
     * placeholder is configured, its placeholder wrapper is moved to the reuse pool and the view
     * is left with no drawable.
     */
    public void recycleDrawable(ImageView ii) {
        if (MossProxy.iS(new Object[]{ii}, this, changeQuickRedirect, false, 1102, new Class[]{ImageView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ii}, this, changeQuickRedirect, false, 1102, new Class[]{ImageView.class}, Void.TYPE);
        } else if (ii != null) {
            this.viewTargets.remove(ii);
            if (this.placeholderResId > 0) {
                Drawable drawable = ii.getDrawable();
                if (drawable instanceof CenteredDrawable) {
                    this.recycledDrawables.add((CenteredDrawable) drawable);
                    ii.setImageDrawable(null);
                }
            }
        }
    }

    /**
     * Asks the queue to drop this view's request, using the view's String tag as the key; views
     * with a non-String tag are ignored.
     */
    public void tryCancelLoad(ImageView ii) {
        if (MossProxy.iS(new Object[]{ii}, this, changeQuickRedirect, false, 1097, new Class[]{ImageView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ii}, this, changeQuickRedirect, false, 1097, new Class[]{ImageView.class}, Void.TYPE);
        } else if (ii != null) {
            if (ii.getTag() instanceof String) {
                String key = (String) ii.getTag();
                if (key != null) {
                    this.taskLoader.cancelTask(key, ii);
                }
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 1103, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 1103, new Class[]{Message.class}, Void.TYPE);
        } else if (this.active && msg.what == 100) {
            String key = (msg.obj instanceof String) ? (String) msg.obj : null;
            if (!StringUtils.isEmpty(key)) {
                // The percentage is clamped to 0..99, so 150 becomes 99 and -5 becomes 0.
                int _progress = msg.arg1;
                if (_progress < 0) {
                    _progress = 0;
                }
                if (_progress > 99) {
                    _progress = 99;
                }
                // Scales to a drawable level: 99 becomes 9900; a 0 percentage keeps level 0, at
                // which CenteredDrawable draws nothing.
                int progress = _progress * 100;
                for (ImageView ii : this.viewTargets.keySet()) {
                    if (ii != null) {
                        // The hook sees every pending view, including those whose tag no longer
                        // matches the key.
                        onProgressChangedHook(ii, key, _progress);
                        // Only views still tagged with this key get the placeholder level, so a
                        // reused view does not show another image's progress.
                        if (key.equals(ii.getTag())) {
                            Drawable drawable = ii.getDrawable();
                            if (drawable instanceof CenteredDrawable) {
                                drawable.setLevel(progress);
                            }
                        }
                    }
                }
            }
        }
    }

    public boolean onProgressChangedHook() {
        return false;
    }

    /**
     * Binds from the caches only and reports whether a bitmap was found; unlike bindImage it
     * ignores the active flag, never queues a load and calls no hooks.
     */
    public boolean tryBindImage(ImageView ii, String key) {
        if (MossProxy.iS(new Object[]{ii, key}, this, changeQuickRedirect, false, 1096, new Class[]{ImageView.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ii, key}, this, changeQuickRedirect, false, 1096, new Class[]{ImageView.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        Bitmap bm = null;
        recycleDrawable(ii);
        // The tag is set even on a miss, so a later tryCancelLoad or deliverResult matches this
        // view to the key.
        ii.setTag(key);
        Drawable background = ii.getBackground();
        // A null key marks the background with level 1 and returns false without touching the
        // caches.
        if (key == null) {
            if (background != null) {
                background.setLevel(1);
            }
            return false;
        }
        bm = this.memoryCache.get(key);
        if (bm == null && this.extraCache != null) {
            bm = this.extraCache.get(key);
        }
        if (bm == null) {
            return false;
        }
        // A cache hit sets the bitmap and marks the background with level 2, the level
        // deliverResult also uses on success.
        ii.setImageBitmap(bm);
        if (background != null) {
            background.setLevel(2);
        }
        return true;
    }

    /**
     * No-op callbacks here; deliverResult calls onVideoLoaded and onGifLoaded only when checkVideo
     * or checkGif return true, and calls onImageLoadedHook for bitmap results.
     */
    public void onVideoLoaded(String key, ImageView ii, String path) {
    }

    public void onGifLoaded(String key, ImageView ii, String path) {
    }

    public void onImageLoadedHook(String key, ImageView ii, boolean success) {
    }

    /**
     * Both checks return false here, so decodeImage decodes GIFs and videos as bitmaps and
     * deliverResult binds them as images unless these are overridden.
     */
    public boolean checkVideo() {
        return false;
    }

    public boolean checkGif() {
        return false;
    }

    public void onProgressChangedHook(ImageView ii, String key, int progress) {
    }

    /**
     * Queues a GIF load with no cache lookup and no placeholder; a null image or key ends at once
     * with onGifLoaded and a null path.
     */
    public void bindGif(ImageView view, ImageInfo image, boolean tagView) {
        if (MossProxy.iS(new Object[]{view, image, Byte.valueOf(tagView ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1098, new Class[]{ImageView.class, ImageInfo.class,
                Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, image, Byte.valueOf(tagView ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1098, new Class[]{ImageView.class, ImageInfo.class,
                    Boolean.TYPE}, Void.TYPE);
        } else if (this.active) {
            if (view != null) {
                recycleDrawable(view);
                String key = image == null ? null : image.mKey;
                if (key == null) {
                    onGifLoaded(key, view, null);
                    return;
                }
                // With tagView false the caller must have set the tag to the key already, or
                // deliverResult will skip this view.
                if (tagView) {
                    view.setTag(key);
                }
                this.viewTargets.put(view, this.loadingTag);
                // Passing true lets decodeImage download even on a non-Wi-Fi network regardless of
                // policy.
                this.taskLoader.loadData(key, image, Boolean.valueOf(true), view);
            }
        }
    }

    /**
     * Wraps key and extra in an ImageInfo and binds with loadData false, so decodeImage only
     * downloads on Wi-Fi or under the ALWAYS policy.
     */
    public void bindImage(ImageView view, String key, String extra) {
        if (MossProxy.iS(new Object[]{view, key, extra}, this, changeQuickRedirect, false, 1100, new Class[]{ImageView.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, key, extra}, this, changeQuickRedirect, false, 1100, new Class[]{ImageView.class, String.class, String.class}, Void.TYPE);
        } else {
            bindImage(view, new ImageInfo(key, extra), false);
        }
    }

    /**
     * Same flow as bindGif, but a null key is reported through onVideoLoaded.
     */
    public void bindVideo(ImageView view, ImageInfo image, boolean tagView) {
        if (MossProxy.iS(new Object[]{view, image, Byte.valueOf(tagView ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1099, new Class[]{ImageView.class, ImageInfo.class,
                Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, image, Byte.valueOf(tagView ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1099, new Class[]{ImageView.class, ImageInfo.class,
                    Boolean.TYPE}, Void.TYPE);
        } else if (this.active) {
            if (view != null) {
                recycleDrawable(view);
                String key = image == null ? null : image.mKey;
                if (key == null) {
                    onVideoLoaded(key, view, null);
                } else {
                    if (tagView) {
                        view.setTag(key);
                    }
                    this.viewTargets.put(view, this.loadingTag);
                    this.taskLoader.loadData(key, image, Boolean.valueOf(true), view);
                }
            }
        }
    }

    /**
     * Main bind path: it clears the view's previous state, tags it with the key, serves a cached
     * bitmap when there is one, and otherwise shows a placeholder and queues the load.
     */
    public void bindImage(ImageView ii, ImageInfo image, boolean loadData) {
        if (MossProxy.iS(new Object[]{ii, image, Byte.valueOf(loadData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1101, new Class[]{ImageView.class, ImageInfo.class,
                Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ii, image, Byte.valueOf(loadData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1101, new Class[]{ImageView.class, ImageInfo.class,
                    Boolean.TYPE}, Void.TYPE);
        } else if (this.active && ii != null) {
            Bitmap bm = null;
            recycleDrawable(ii);
            String key = image == null ? null : image.mKey;
            // The tag is set before any lookup so progress messages and deliverResult can find
            // this view by key.
            ii.setTag(key);
            Drawable background = ii.getBackground();
            // A null key sets background level 1 and reports failure through onImageLoadedHook
            // without queueing anything.
            if (key == null) {
                if (background != null) {
                    background.setLevel(1);
                }
                onImageLoadedHook(null, ii, false);
                return;
            }
            bm = this.memoryCache.get(key);
            if (bm == null && this.extraCache != null) {
                bm = this.extraCache.get(key);
            }
            // On a cache hit the load ends here with background level 2 and a successful hook
            // call, and the view is not recorded as pending.
            if (bm != null) {
                ii.setImageBitmap(bm);
                if (background != null) {
                    background.setLevel(2);
                }
                onImageLoadedHook(key, ii, true);
                return;
            }
            // Level 0 on the background marks the view as waiting for a load.
            if (background != null) {
                background.setLevel(0);
            }
            // With a positive placeholder resource id, a pooled wrapper is reused or a new one is
            // built around that resource; its level starts at 0 so it stays blank until progress
            // arrives.
            if (this.placeholderResId > 0) {
                CenteredDrawable cd = null;
                if (!this.recycledDrawables.isEmpty()) {
                    cd = this.recycledDrawables.removeLast();
                }
                if (cd == null) {
                    cd = new CenteredDrawable(this.resources.getDrawable(this.placeholderResId));
                }
                ii.setImageDrawable(cd);
                cd.setLevel(0);
            }
            // The view is recorded as pending so handleMsg can update its placeholder, and
            // loadData decides whether decodeImage may download.
            this.viewTargets.put(ii, this.loadingTag);
            this.taskLoader.loadData(key, image, Boolean.valueOf(loadData), ii);
        }
    }

    /**
     * Loads the image for a key from disk, downloading it first when needed and allowed, and
     * returns a bitmap result, a path-only result for GIFs or videos, or null on any failure.
     */
    LoadResult decodeImage(String key, ImageInfo info, boolean downloadImage) {
        if (MossProxy.iS(new Object[]{key, info, Byte.valueOf(downloadImage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1104, new Class[]{String.class, ImageInfo.class,
                Boolean.TYPE}, LoadResult.class)) {
            return (LoadResult) MossProxy.aD(new Object[]{key, info, Byte.valueOf(downloadImage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1104, new Class[]{String.class,
                    ImageInfo.class, Boolean.TYPE}, LoadResult.class);
        }
        try {
            String path = this.pathProvider.getImagePath(key);
            String localPath = this.pathProvider.getInternalImagePath(key);
            // The paths are held in buffers so the redirect handler of a video download can
            // rewrite them before they are read back.
            StringBuffer pathBuffer = new StringBuffer(path);
            StringBuffer localPathBuffer = new StringBuffer(localPath);
            boolean cached = new File(path).isFile() || new File(localPath).isFile();
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType(this.context);
            // The download is skipped when the file is already cached or there is no network, or
            // when the caller passed false and the network is not Wi-Fi and the policy is not
            // ALWAYS; for example, an uncached key with loadData false on a mobile network under
            // ALWAYS is downloaded.
            if (cached || ((!downloadImage && networkType != NetworkUtils.NetworkType.WIFI && this.policy != LoadImagePolicy.ALWAYS) || networkType == NetworkUtils.NetworkType.NONE)) {
                downloadImage = false;
            } else {
                downloadImage = true;
            }
            // success ends up as the opposite of cached, so the download branch runs only for
            // files not found on disk.
            boolean success = cached;
            if (!success) {
                success = true;
            } else {
                success = false;
            }
            if (success && downloadImage) {
                String dir = this.pathProvider.getImageDir(key);
                String localDir = this.pathProvider.getInternalImageDir(key);
                String name = this.pathProvider.getImageName(key);
                StringBuffer dirBuffer = new StringBuffer(dir);
                StringBuffer localDirBuffer = new StringBuffer(localDir);
                StringBuffer nameBuffer = new StringBuffer(name);
                // Paths for the info's extra key; the video redirect handler switches the target
                // files to these.
                String extraKey = info.getExtraKey();
                String extraPath = this.pathProvider.getImagePath(extraKey);
                String extraLocalPath = this.pathProvider.getInternalImagePath(extraKey);
                String extraDir = this.pathProvider.getImageDir(extraKey);
                String extraLocalDir = this.pathProvider.getInternalImageDir(extraKey);
                String extraName = this.pathProvider.getImageName(extraKey);
                final String redirectKey = extraKey;
                final String redirectDir = extraDir;
                final String redirectLocalDir = extraLocalDir;
                final String redirectName = extraName;
                final StringBuffer dirTarget = dirBuffer;
                final StringBuffer pathTarget = pathBuffer;
                final String redirectPath = extraPath;
                final StringBuffer localPathTarget = localPathBuffer;
                final String redirectLocalPath = extraLocalPath;
                final StringBuffer localDirTarget = localDirBuffer;
                final StringBuffer nameTarget = nameBuffer;
                IDownloadPublisher<String> _publisher = null;
                if (this.downloadProgressEnabled) {
                    _publisher = this.publisher;
                }
                // Video downloads receive the buffers and a redirect handler that can retarget
                // them; image downloads receive plain strings, so their paths are read back
                // unchanged.
                if (info.mIsVideo) {
                    cached = ImageDownloader.downloadVideo(this.context, -1, info.mUri, info.mUrlList, dirBuffer, localDirBuffer, nameBuffer, _publisher, key,
                            this.task, new RedirectHandler() {
                                public static IMoss changeQuickRedirect;

                                // Follows the redirect to the location header's value, or to an
                                // empty URI when the header is missing.
                                public URI getLocationURI(HttpResponse res, HttpContext ctx) {
                                    URI uri;
                                    if (MossProxy.iS(new Object[]{res, ctx}, this, changeQuickRedirect, false, 1119, new Class[]{HttpResponse.class,
                                            HttpContext.class}, URI.class)) {
                                        return (URI) MossProxy.aD(new Object[]{res, ctx}, this, changeQuickRedirect, false, 1119, new Class[]{HttpResponse.class,
                                                HttpContext.class}, URI.class);
                                    }
                                    int code = res.getStatusLine().getStatusCode();
                                    // On a temporary redirect, the file is stored under the extra key's paths instead.
                                    if (307 == code && !StringUtils.isEmpty(redirectKey)) {
                                        // Each buffer is emptied and refilled so the paths read
                                        // after the download name the extra key's files.
                                        dirTarget.setLength(0);
                                        dirTarget.append(redirectDir);
                                        localDirTarget.setLength(0);
                                        localDirTarget.append(redirectLocalDir);
                                        nameTarget.setLength(0);
                                        nameTarget.append(redirectName);
                                        pathTarget.setLength(0);
                                        pathTarget.append(redirectPath);
                                        localPathTarget.setLength(0);
                                        localPathTarget.append(redirectLocalPath);
                                    }
                                    Header header = res.getFirstHeader("location");
                                    if (header == null) {
                                        uri = URI.create("");
                                    } else {
                                        uri = URI.create(header.getValue());
                                    }
                                    return uri;
                                }

                                // A redirect is followed only when the response carries a
                                // non-empty location header.
                                public boolean isRedirectRequested(HttpResponse res, HttpContext ctx) {
                                    if (MossProxy.iS(new Object[]{res, ctx}, this, changeQuickRedirect, false, 1118, new Class[]{HttpResponse.class,
                                            HttpContext.class}, Boolean.TYPE)) {
                                        return ((Boolean) MossProxy.aD(new Object[]{res, ctx}, this, changeQuickRedirect, false, 1118, new Class[]{HttpResponse.class,
                                                HttpContext.class}, Boolean.TYPE)).booleanValue();
                                    }
                                    Header header = res.getFirstHeader("location");
                                    if (header == null || StringUtils.isEmpty(header.getValue())) {
                                        return false;
                                    }
                                    return true;
                                }
                            });
                } else {
                    cached = ImageDownloader.downloadImage(this.context, -1, info.mUri, info.mUrlList, dir, localDir, name, _publisher, key, this.task);
                }
            }
            // Reads the buffers back after any redirect rewrite: localPath takes pathBuffer's
            // value and path takes localPathBuffer's value, and the file from pathBuffer is tried
            // first.
            localPath = pathBuffer.toString();
            path = localPathBuffer.toString();
            // Here cached holds either the original file check or the download's result, so a
            // false value means there is no file to decode.
            if (!cached) {
                return null;
            }
            String useLocalPath;
            File file = new File(localPath);
            if (!file.isFile()) {
                file = new File(path);
                useLocalPath = path;
            } else {
                useLocalPath = localPath;
            }
            if (!file.isFile()) {
                return null;
            }
            // With the checks enabled, GIFs and videos return only the file path so the
            // onGifLoaded and onVideoLoaded callbacks can handle the file.
            if (checkGif() && info.mIsGif) {
                return new LoadResult(useLocalPath);
            }
            if (checkVideo() && info.mIsVideo) {
                return new LoadResult(useLocalPath);
            }
            // A fixed display size in the info replaces the loader's bounds; for example, a
            // 200x200 fixed size decodes toward 200x200 instead of maxWidth by maxHeight.
            int width = this.maxWidth;
            int height = this.maxHeight;
            if (info != null && info.isFixedDisplaySize()) {
                width = info.mWidth;
                height = info.mHeight;
            }
            Bitmap bm = loadBitmap(this.fitWidth, width, height, useLocalPath, info.mNeedAlpha);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The scaled bitmap goes through a round trip: it is compressed at quality 80 as PNG
            // when alpha is needed, otherwise JPEG, then recycled, and the bytes are decoded again
            // as purgeable with ARGB_8888 or RGB_565.
            bm.compress(info.mNeedAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, baos);
            bm.recycle();
            byte[] bytes = baos.toByteArray();
            baos.close();
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPurgeable = true;
            opt.inPreferredConfig = info.mNeedAlpha ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opt);
            return new LoadResult(bm);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Applies a finished load to the views the queue collected for the key; stale views are
     * skipped, and a bitmap is cached only after at least one view used it.
     */
    void deliverResult(String key, ImageInfo img, Collection<ImageView> ivSet, LoadResult result) {
        if (MossProxy.iS(new Object[]{key, img, ivSet, result}, this, changeQuickRedirect, false, 1107, new Class[]{String.class, ImageInfo.class, Collection.class,
                LoadResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, img, ivSet, result}, this, changeQuickRedirect, false, 1107, new Class[]{String.class, ImageInfo.class, Collection.class,
                    LoadResult.class}, Void.TYPE);
        } else if (this.active && key != null && ivSet != null) {
            String path = null;
            boolean success = false;
            Bitmap bm = null;
            if (result != null) {
                bm = result.bitmap;
                path = result.path;
            }
            if (bm != null) {
                success = true;
            }
            // img is dereferenced here, so a load queued without an ImageInfo cannot reach this
            // point.
            boolean isGif = checkGif() && img.mIsGif;
            boolean isVideo = checkVideo() && img.mIsVideo;
            boolean posted = false;
            for (ImageView ii : ivSet) {
                // A view rebound to another key since the request no longer matches its tag and
                // keeps its current content.
                if (key.equals(ii.getTag())) {
                    if (isGif) {
                        onGifLoaded(key, ii, path);
                    } else if (isVideo) {
                        onVideoLoaded(key, ii, path);
                    } else {
                        Drawable background = ii.getBackground();
                        // The background is read before recycleDrawable runs, which also removes
                        // the view from the pending views and pools its placeholder wrapper.
                        recycleDrawable(ii);
                        if (bm != null) {
                            ii.setImageBitmap(bm);
                            if (background != null) {
                                background.setLevel(2);
                            }
                        } else {
                            ii.setImageDrawable(null);
                            if (background != null) {
                                background.setLevel(1);
                            }
                        }
                        if (bm != null) {
                            ii.setImageBitmap(bm);
                        }
                        onImageLoadedHook(key, ii, success);
                        this.viewTargets.remove(ii);
                        posted = true;
                    }
                }
            }
            // GIF results and failures are not cached, and neither is a bitmap that no view
            // accepted.
            if (!isGif && posted && bm != null) {
                this.memoryCache.put(key, bm);
                if (this.extraCache != null) {
                    this.extraCache.put(key, bm);
                }
            }
        }
    }

    /**
     * Convenience overload that decodes without alpha.
     */
    public Bitmap loadBitmap(boolean fitWidth, int fitSize, int maxHeight, String path) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(fitWidth ? (byte) 1 : (byte) 0), Integer.valueOf(fitSize), Integer.valueOf(maxHeight), path}, this, changeQuickRedirect, false, 1105, new Class[]{Boolean.TYPE,
                Integer.TYPE, Integer.TYPE, String.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{Byte.valueOf(fitWidth ? (byte) 1 : (byte) 0), Integer.valueOf(fitSize), Integer.valueOf(maxHeight), path}, this, changeQuickRedirect,
                    false, 1105, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Bitmap.class);
        }
        return loadBitmap(fitWidth, fitSize, maxHeight, path, false);
    }

    /**
     * Decodes the file at path and crops it to the requested bounds; it returns null when decoding
     * fails or an exception is thrown.
     */
    public Bitmap loadBitmap(boolean fitWidth, int fitSize, int maxHeight, String path, boolean alpha) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(fitWidth ? (byte) 1 : (byte) 0), Integer.valueOf(fitSize), Integer.valueOf(maxHeight), path, Byte.valueOf(alpha ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 1106, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, String.class,
                        Boolean.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{Byte.valueOf(fitWidth ? (byte) 1 : (byte) 0), Integer.valueOf(fitSize), Integer.valueOf(maxHeight), path, Byte.valueOf(alpha ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 1106, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, String.class,
                            Boolean.TYPE}, Bitmap.class);
        }
        Bitmap bitmap = null;
        int x;
        int y;
        try {
            // fitWidth mode: with no height limit it loads scaled to fitSize; otherwise it loads
            // at fitSize and crops the bottom off an image that would be taller than maxHeight at
            // that width.
            if (fitWidth) {
                if (maxHeight <= 0) {
                    bitmap = BitmapUtils.loadBitmap(fitSize, path, alpha);
                } else {
                    bitmap = BitmapUtils.getBitmapFromSD(path, fitSize, alpha);
                    if (bitmap == null) {
                        return null;
                    }
                    x = bitmap.getWidth();
                    // y is the height the image would have once scaled to fitSize wide; a 500x1000
                    // bitmap with fitSize 250 gives y = 500, and with maxHeight 400 it is cropped
                    // from the top to 500x800, keeping the 250:400 ratio.
                    y = (int) (((((float) bitmap.getHeight()) * 1.0f) * ((float) fitSize)) / ((float) x));
                    if (y > maxHeight) {
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, x, (int) ((((float) x) * 1.0f) * ((float) maxHeight) / ((float) fitSize)));
                    }
                }
                return bitmap;
            }
            Bitmap.Config config;
            if (alpha) {
                config = Bitmap.Config.ARGB_8888;
            } else {
                config = null;
            }
            // Height-limited mode: decodes with maxHeight and ARGB_8888 when alpha is requested,
            // otherwise with a null config.
            bitmap = BitmapUtils.getBitmapFromSD(path, 1000, maxHeight, config);
            // A non-positive fitSize returns the decoded bitmap uncropped, or null if decoding failed.
            if (fitSize <= 0 || bitmap == null) {
                return bitmap;
            }
            x = bitmap.getWidth();
            y = bitmap.getHeight();
            // shouldWidth is the width at maxHeight tall; for a 1000x500 bitmap with maxHeight 300
            // it is 600, and with fitSize 400 the width is cropped to 666 starting at x = 167,
            // keeping the horizontal centre.
            int shouldWidth = (int) ((((((float) maxHeight) * 1.0f) * ((float) x)) / ((float) y)));
            if (shouldWidth > fitSize) {
                bitmap = Bitmap.createBitmap(bitmap, (x - ((int) ((((((float) y) * 1.0f) * ((float) fitSize)) / ((float) maxHeight))))) / 2, 0, (int) ((((float) y) * 1.0f) * ((float) fitSize) / ((float) maxHeight)), y);
            }
            return bitmap;
        } catch (Exception exception) {
        }
        return null;
    }

    /**
     * Builds a loader with no placeholder in fitWidth mode, so maxWidth must be positive.
     */
    public ImageLoader(Context context, TaskInfo taskInfo, int maxMemCacheCount, int numThreads, int maxTasks, ImageCache provider, int maxWidth, int maxHeight) {
        this(context, taskInfo, maxMemCacheCount, numThreads, maxTasks, provider, maxWidth, maxHeight, 0, true);
    }

    public ImageLoader(Context context, final TaskInfo task, int maxMemCacheCount, int numThreads, int maxTasks, ImageCache provider, final int maxWidth,
                       final int maxHeight, int placeholderId) {
        this(context, task, maxMemCacheCount, numThreads, maxTasks, provider, maxWidth, maxHeight, placeholderId, true);
    }

    /**
     * Full constructor: it checks the size arguments, then builds the progress publisher, the
     * memory cache and the loader queue whose callback ties decodeImage to deliverResult.
     */
    public ImageLoader(Context context, final TaskInfo task, int maxMemCacheCount, int numThreads, int maxTasks, ImageCache provider, final int maxWidth,
                       final int maxHeight, int placeholderId, boolean fitWidth) {
        // The handler is built on the main looper, so handleMsg runs on the main thread whichever
        // thread publishes progress.
        this.handler = new WeakHandler(Looper.getMainLooper(), this);
        // Only the application context is kept.
        this.context = context.getApplicationContext();
        this.resources = this.context.getResources();
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.task = task;
        this.pathProvider = provider;
        this.policy = LoadImagePolicy.ALWAYS;
        this.placeholderResId = placeholderId;
        this.fitWidth = fitWidth;
        // fitWidth needs a positive maxWidth; otherwise a positive maxHeight is required, and the
        // else branch throws when both fitWidth is false and maxHeight is not positive.
        if (fitWidth && maxWidth <= 0) {
            throw new IllegalArgumentException("fitWidth but maxWidth is not positive");
        } else if (fitWidth || maxHeight > 0) {
            this.publisher = new IDownloadPublisher<String>() {
                public static IMoss changeQuickRedirect;

                // Posts progress as message 100 with the key in obj; a null key posts nothing.
                public void publishProgress(int progress, String task) {
                    if (MossProxy.iS(new Object[]{Integer.valueOf(progress), task}, this, changeQuickRedirect, false, 1112, new Class[]{Integer.TYPE,
                            String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{Integer.valueOf(progress), task}, this, changeQuickRedirect, false, 1112, new Class[]{Integer.TYPE,
                                String.class}, Void.TYPE);
                    } else if (task != null) {
                        Message message = ImageLoader.this.handler.obtainMessage(100);
                        message.arg1 = progress;
                        message.obj = task;
                        ImageLoader.this.handler.sendMessage(message);
                    }
                }
            };
            // The LRU cache holds at most maxMemCacheCount bitmaps.
            this.memoryCache = new LruCache2<>(maxMemCacheCount);
            this.loaderCallback = new LoaderQueue.Callback<String, ImageInfo, Boolean, ImageView, LoadResult>() {
                public static IMoss changeQuickRedirect;

                // Produces the load result for a queued key by calling decodeImage with the bind
                // call's loadData flag.
                public LoadResult doInBackground(String tag, ImageInfo data, Boolean loadData) {
                    if (MossProxy.iS(new Object[]{tag, data, loadData}, this, changeQuickRedirect, false, 1114, new Class[]{String.class, ImageInfo.class,
                            Boolean.class}, LoadResult.class)) {
                        return (LoadResult) MossProxy.aD(new Object[]{tag, data, loadData}, this, changeQuickRedirect, false, 1114, new Class[]{String.class,
                                ImageInfo.class, Boolean.class}, LoadResult.class);
                    }
                    return ImageLoader.this.decodeImage(tag, data, loadData.booleanValue());
                }

                // Passes the result and the views collected for the key to deliverResult.
                public void onLoaded(String tag, ImageInfo data, Boolean loadData, Collection<ImageView> ivSet, LoadResult result) {
                    if (MossProxy.iS(new Object[]{tag, data, loadData, ivSet, result}, this, changeQuickRedirect, false, 1115, new Class[]{String.class, ImageInfo.class,
                            Boolean.class, Collection.class, LoadResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{tag, data, loadData, ivSet, result}, this, changeQuickRedirect, false, 1115, new Class[]{String.class, ImageInfo.class,
                                Boolean.class, Collection.class, LoadResult.class}, Void.TYPE);
                    } else {
                        ImageLoader.this.deliverResult(tag, data, ivSet, result);
                    }
                }
            };
            this.taskLoader = new LoaderQueue<>(numThreads, maxTasks, this.loaderCallback);
            // The loader starts active and resumed, so binds work without a first call to resume.
            this.active = true;
            this.resumed = true;
        } else {
            throw new IllegalArgumentException("fitHeight but maxHeight is not positive");
        }
    }

    /**
     * Holds either a decoded bitmap, with isBitmap true, or just a file path for GIF and video
     * results; deliverResult checks the bitmap field for null.
     */
    private static class LoadResult {
        public Bitmap bitmap;
        public boolean isBitmap;
        public String path;

        public LoadResult(String path) {
            this.path = path;
        }

        public LoadResult(Bitmap bitmap) {
            this.isBitmap = true;
            this.bitmap = bitmap;
        }
    }

    /**
     * Placeholder wrapper that draws its inner drawable at the inner drawable's own size, centred
     * in the bounds given to it, and passes levels through so progress can drive the inner
     * drawable.
     */
    private static class CenteredDrawable extends Drawable {
        public static IMoss changeQuickRedirect;
        final Drawable drawable;

        /**
         * Reports the same opacity value regardless of the wrapped drawable.
         */
        @Override
        public int getOpacity() {
            return -3;
        }

        @Override
        public int getIntrinsicHeight() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1121, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1121, new Class[0], Integer.TYPE)).intValue();
            }
            if (this.drawable != null) {
                return this.drawable.getIntrinsicHeight();
            }
            return 0;
        }

        @Override
        public int getIntrinsicWidth() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1120, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1120, new Class[0], Integer.TYPE)).intValue();
            }
            if (this.drawable != null) {
                return this.drawable.getIntrinsicWidth();
            }
            return 0;
        }

        /**
         * Alpha and colour filter calls are ignored.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        public CenteredDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
        }

        @Override
        public void draw(Canvas canvas) {
            if (MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 1124, new Class[]{Canvas.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 1124, new Class[]{Canvas.class}, Void.TYPE);
            } else if (this.drawable != null && this.drawable.getLevel() > 0) {
                this.drawable.draw(canvas);
            }
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            if (MossProxy.iS(new Object[]{bounds}, this, changeQuickRedirect, false, 1123, new Class[]{Rect.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{bounds}, this, changeQuickRedirect, false, 1123, new Class[]{Rect.class}, Void.TYPE);
            } else if (this.drawable != null) {
                int width = this.drawable.getIntrinsicWidth();
                int height = this.drawable.getIntrinsicHeight();
                int boundsWidth = bounds.width();
                int boundsHeight = bounds.height();
                // If either size is not positive, the inner drawable keeps its previous bounds.
                if (boundsWidth > 0 && boundsHeight > 0 && width > 0 && height > 0) {
                    int x = bounds.left + ((boundsWidth - width) / 2);
                    int y = bounds.top + ((boundsHeight - height) / 2);
                    this.drawable.setBounds(x, y, x + width, y + height);
                }
            }
        }

        @Override
        public boolean onLevelChange(int level) {
            if (MossProxy.iS(new Object[]{Integer.valueOf(level)}, this, changeQuickRedirect, false, 1122, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{Integer.valueOf(level)}, this, changeQuickRedirect, false, 1122, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
            }
            if (this.drawable == null) {
                return false;
            }
            this.drawable.setLevel(level);
            invalidateSelf();
            return true;
        }
    }

}
