/*
 * Downloads an image into cache directories by trying the image's candidate URLs in order, and
 * keeps a process-wide total of the bytes fetched. The ImageInfo/ImageCache overload checks the
 * cache first, then goes through the string-list overload, which turns url and urlList into
 * ImageUrl entries and hands them to downloadImageWithRetry. That loop calls
 * NetworkUtils.downloadFile once per usable URL, stops at the first success or plain failure, and
 * makes at most three attempts. Each method first calls MossProxy.iS with its own id, and when
 * that returns true it returns MossProxy.aD's result instead of running its body.
 */
package com.ss.android.ugc.core.utils;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.DownloadFileTooLargeException;
import com.ss.android.common.util.IDownloadPublisher;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.TaskInfo;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.image.ImageCache;
import com.ss.android.ugc.core.image.ImageInfo;
import com.ss.android.ugc.core.image.ImageUrl;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class ImageDownloader {
    public static IMoss changeQuickRedirect;

    /**
     * Running sum, across all callers, of the sizes of files found on disk after successful
     * downloads; the AtomicLong keeps additions from concurrent calls from being lost.
     */
    private static final AtomicLong totalDownloadBytes = new AtomicLong();

    /**
     * Same as the five-argument form with fromProvider set to true.
     */
    public static void downloadImage(Context ctx, ImageInfo info, ImageCache cache, boolean onlySdcard) {
        if (MossProxy.iS(new Object[]{ctx, info, cache, Byte.valueOf(onlySdcard ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2380, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ctx, info, cache, Byte.valueOf(onlySdcard ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2380, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        downloadImage(ctx, info, cache, onlySdcard, true);
    }

    /**
     * Does nothing when info or cache is null, and swallows every Throwable, so the caller gets no
     * report of success or failure.
     */
    public static void downloadImage(Context ctx, ImageInfo info, ImageCache cache, boolean onlySdcard, boolean fromProvider) {
        if (MossProxy.iS(new Object[]{ctx, info, cache, Byte.valueOf(onlySdcard ? (byte) 1 : (byte) 0), Byte.valueOf(fromProvider ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2381, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ctx, info, cache, Byte.valueOf(onlySdcard ? (byte) 1 : (byte) 0), Byte.valueOf(fromProvider ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2381, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else if (!(info == null || cache == null)) {
            try {
                String key = info.mKey;
                String path = cache.getImagePath(key);
                String internalPath = cache.getInternalImagePath(key);
                File oldFile = new File(path);
                File internalOldFile = new File(internalPath);
                boolean shouldDownload = true;
                // A file at either the external or the internal cache path counts as cached; the
                // download is skipped, but onlySdcard still triggers the copy to the sdcard cache.
                if (oldFile.isFile() || internalOldFile.isFile()) {
                    shouldDownload = false;
                    if (onlySdcard) {
                        cache.saveCacheToSdcard(ctx, key, info.mUri, fromProvider);
                    }
                }
                boolean hasNet = NetworkUtils.isNetworkAvailable(ctx);
                // Downloads only when no cached file exists and a network is available; with no
                // cached file and no network, the method does nothing at all.
                if (shouldDownload && hasNet) {
                    String imageUrl = info.mUri;
                    String folder = cache.getImageDir(key);
                    String filename = cache.getImageName(key);
                    String internalDir = cache.getInternalImageDir(key);
                    // The null context makes the retry loop skip its per-attempt network check and
                    // return false on the first network exception instead of trying the next URL;
                    // 20971520 bytes (20 MiB) is the size cap, and the cache's file name serves as
                    // both the relative path and the publish parameter.
                    downloadImage(null, 20971520, imageUrl, info.mUrlList, folder, internalDir, filename, null, null);
                    if (onlySdcard) {
                        // Runs whether the download returned true or false; only a thrown
                        // exception skips it, because control then jumps to the outer catch.
                        cache.saveCacheToSdcard(ctx, key, info.mUri, fromProvider);
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Passes filename both as the path relative to dir and as the value given to the publisher.
     */
    public static boolean downloadImage(Context context, int sizeMax, String url, String urlList, String dir, String internalDir, String filename, IDownloadPublisher<String> publish, TaskInfo task) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{context, Integer.valueOf(sizeMax), url, urlList, dir, internalDir, filename, publish, task}, null, changeQuickRedirect, true, 2382, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, Integer.valueOf(sizeMax), url, urlList, dir, internalDir, filename, publish, task}, null, changeQuickRedirect, true, 2382, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class}, Boolean.TYPE)).booleanValue();
        }
        return downloadImage(context, sizeMax, url, urlList, dir, internalDir, filename, publish, filename, task);
    }

    /**
     * Returns true only when NetworkUtils.downloadFile reports success; a false result ends the
     * call at once instead of trying the next URL, and a null or empty urlList returns false.
     */
    public static boolean downloadImageWithRetry(Context context, int sizeMax, String url, List<ImageUrl> urlList, String dir, String internalDir, String sdcardCacheRelativePath, IDownloadPublisher<String> publisher, String publishParam, TaskInfo task) throws DownloadFileTooLargeException, IOException {
        String str = url;
        List<ImageUrl> list = urlList;
        if (MossProxy.iS(new Object[]{context, Integer.valueOf(sizeMax), str, list, dir, internalDir, sdcardCacheRelativePath, publisher, publishParam, task}, null, changeQuickRedirect, true, 2384, new Class[]{Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, Integer.valueOf(sizeMax), str, list, dir, internalDir, sdcardCacheRelativePath, publisher, publishParam, task}, null, changeQuickRedirect, true, 2384, new Class[]{Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)).booleanValue();
        }
        // A non-positive sizeMax falls back to the default cap: 0 or -1 both give 20971520, while
        // 5000 is kept as is.
        int maxSize = sizeMax > 0 ? sizeMax : 20971520;
        int tryCount = 0;
        if (urlList != null && !urlList.isEmpty()) {
            for (ImageUrl imageUrl : list) {
                // Null entries and entries with an empty mUrl are skipped and do not count as
                // tries.
                if (!(imageUrl == null || StringUtils.isEmpty(imageUrl.mUrl))) {
                    tryCount++;
                    // Limits requests to three: for entries [null, a, b, c, d], a, b and c are
                    // tried, and reaching d returns false without a fourth request.
                    if (tryCount > 3) {
                        return false;
                    }
                    if (Logger.debug()) {
                    }
                    String[] extraOut = new String[1];
                    int[] length = {0};
                    long t = System.currentTimeMillis();
                    boolean success = false;
                    try {
                        // With a context, a lost network ends the whole call before any request;
                        // with a null context, no check is made.
                        if (context != null) {
                            if (!NetworkUtils.isNetworkAvailable(context)) {
                                return false;
                            }
                        }
                        // length starts at 0; if it is still 0 or below after this call, the file
                        // size on disk is written into it below.
                        success = NetworkUtils.downloadFile(maxSize, imageUrl.mUrl, dir, internalDir, sdcardCacheRelativePath, publisher, publishParam, task, imageUrl.mHeaders, extraOut, length);
                        long cost = System.currentTimeMillis() - t;
                        if (!success) {
                            return false;
                        }
                        try {
                            // The saved file is expected at dir plus sdcardCacheRelativePath; any
                            // error while measuring it is swallowed, so a completed download is
                            // never reported as a failure.
                            File cacheFile = new File(dir, sdcardCacheRelativePath);
                            if (cacheFile.isFile()) {
                                long cacheFileSize = cacheFile.length();
                                if (cacheFileSize > 0) {
                                    totalDownloadBytes.addAndGet(cacheFileSize);
                                    // The size goes into length[0] only when that slot is still
                                    // unset and the size fits in an int, so a file of 3000000000
                                    // bytes leaves it at 0.
                                    if (length[0] <= 0 && cacheFileSize < 2147483647L) {
                                        length[0] = (int) cacheFileSize;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    } catch (Throwable error) {
                        // Only network failures move on to the next URL; anything else is rethrown.
                        if (!(error instanceof SocketException || error instanceof IOException
                                || error instanceof SocketTimeoutException || error instanceof HttpResponseException)) {
                            throw error;
                        }
                        // After a network-type exception, the next URL is tried only if a context
                        // is present and the network is still available; a null context ends the
                        // call with false.
                        if (context == null) {
                            return false;
                        } else if (!NetworkUtils.isNetworkAvailable(context)) {
                            return false;
                        }
                        continue;
                    }
                    if (context == null) {
                        return success;
                    }
                    return success;
                }
            }
            // Reached when the loop ends without returning, for example when every entry is null
            // or has an empty mUrl, or when the last usable URL failed with a network exception.
            return false;
        }
        return false;
    }

    public static boolean downloadImage(Context context, int sizeMax, String url, String urlList, String dir, String internalDir, String sdcardCacheRelativePath, IDownloadPublisher<String> publisher, String publishParam, TaskInfo task) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{context, Integer.valueOf(sizeMax), url, urlList, dir, internalDir, sdcardCacheRelativePath, publisher, publishParam, task}, null, changeQuickRedirect, true, 2383, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, Integer.valueOf(sizeMax), url, urlList, dir, internalDir, sdcardCacheRelativePath, publisher, publishParam, task}, null, changeQuickRedirect, true, 2383, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)).booleanValue();
        }
        // ImageInfo.extractImageUrlList builds the ImageUrl list from url and urlList before the
        // retry loop runs.
        return downloadImageWithRetry(context, sizeMax, url, ImageInfo.extractImageUrlList(url, urlList), dir, internalDir, sdcardCacheRelativePath, publisher, publishParam, task);
    }
}
