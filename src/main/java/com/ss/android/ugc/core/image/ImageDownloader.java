/*
 * Downloads an image or a video by trying the URLs of a list in turn, up to three non-empty ones.
 * The overloads that take a URL string build the list with ImageInfo.extractImageUrlList and pass
 * it to the WithRetry methods. Those check the network, call NetworkUtils.downloadFile or
 * downloadVideo, and use the outcome to decide whether to move to the next URL. After an image is
 * saved, its file length is added to CacheSizeManager.mDownloadSize, so the reported cache size
 * grows without a new measurement. Each method first checks MossProxy.iS, and when it reports a
 * redirect, the value from MossProxy.aD is returned instead of running the body.
 */
package com.ss.android.ugc.core.image;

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

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.client.RedirectHandler;

public class ImageDownloader {
    public static IMoss changeQuickRedirect;

    public static boolean downloadImage(Context context, int maxLength, String uri, String urlList, String savePath,
            String tempPath, String fileName, IDownloadPublisher<String> iDownloadPublisher,
            TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(
                new Object[]{context, new Integer(maxLength), uri, urlList, savePath, tempPath, fileName, iDownloadPublisher, taskInfo},
                null, changeQuickRedirect, true, 1074,
                new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class},
                Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(
                    new Object[]{context, new Integer(maxLength), uri, urlList, savePath, tempPath, fileName, iDownloadPublisher, taskInfo},
                    null, changeQuickRedirect, true, 1074,
                    new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class},
                    Boolean.TYPE);
        }
        // The last String argument fileName is passed twice, so it serves as both fileName and taskKey of the
        // longer overload.
        return downloadImage(context, maxLength, uri, urlList, savePath, tempPath, fileName, iDownloadPublisher, fileName,
                taskInfo);
    }

    public static boolean downloadImage(Context context, int maxLength, String uri, String urlList, String savePath,
            String tempPath, String fileName, IDownloadPublisher<String> iDownloadPublisher, String taskKey,
            TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(
                new Object[]{context, new Integer(maxLength), uri, urlList, savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo},
                null, changeQuickRedirect, true, 1075,
                new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class},
                Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(
                    new Object[]{context, new Integer(maxLength), uri, urlList, savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo},
                    null, changeQuickRedirect, true, 1075,
                    new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class},
                    Boolean.TYPE);
        }
        // The URL list is built from uri and urlList. savePath becomes the directory and fileName the child
        // name of the file checked after a download.
        return downloadImageWithRetry(context, maxLength, uri, ImageInfo.extractImageUrlList(uri, urlList),
                savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo);
    }

    public static boolean downloadImageWithRetry(Context context, int maxLength, String uri, List<ImageUrl> list,
            String savePath, String tempPath, String fileName, IDownloadPublisher<String> iDownloadPublisher, String taskKey,
            TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(
                new Object[]{context, new Integer(maxLength), uri, list, savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo},
                null, changeQuickRedirect, true, 1076,
                new Class[]{Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class},
                Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(
                    new Object[]{context, new Integer(maxLength), uri, list, savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo},
                    null, changeQuickRedirect, true, 1076,
                    new Class[]{Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class},
                    Boolean.TYPE);
        }
        // A zero or negative maxLength falls back to 20971520 (20 × 1024 × 1024) before it is passed to
        // downloadFile.
        if (maxLength <= 0) {
            maxLength = 20971520;
        }
        // A null or empty list returns false without touching the network.
        if (list != null && !list.isEmpty()) {
            int attempts = 0;
            for (ImageUrl imageUrl : list) {
                if (imageUrl != null) {
                    String url = imageUrl.mUrl;
                    if (!StringUtils.isEmpty(url)) {
                        // attempts counts only non-empty URLs; null entries and empty strings are
                        // skipped without counting. Example: with five valid URLs that each fail
                        // with an IOException while online, the fourth raises attempts to 4 and
                        // the call returns false after three tries.
                        attempts++;
                        if (attempts > 3) {
                            return false;
                        }
                        if (Logger.debug()) {
                        }
                        int[] statusCodes = new int[1];
                        boolean downloaded;
                        try {
                            // The network check runs before each attempt and is skipped when
                            // context is null.
                            if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                                return false;
                            }
                            downloaded = NetworkUtils.downloadFile(maxLength, url, savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo, imageUrl.mHeaders, new String[1],
                                    statusCodes);
                            // A false result from downloadFile ends the whole call; only thrown
                            // network errors move on to the next URL.
                            if (!downloaded) {
                                return false;
                            }
                            try {
                                // Measuring the saved file is best effort: any error here is
                                // swallowed and leaves the true result unchanged, and a missing or
                                // empty file adds nothing to mDownloadSize.
                                File file = new File(savePath, fileName);
                                if (file.isFile()) {
                                    long length = file.length();
                                    if (length > 0) {
                                        CacheSizeManager.mDownloadSize.addAndGet(length);
                                        if (statusCodes[0] <= 0 && length < 2147483647L) {
                                            statusCodes[0] = (int) length;
                                        }
                                    }
                                }
                            } catch (Exception unused) {
                            }
                        } catch (Throwable th) {
                            // Errors of any other type are rethrown to the caller. For the listed
                            // types, a null context or no network ends the call with false.
                            if (!((th instanceof SocketException) || (th instanceof IOException) || (th instanceof SocketTimeoutException)
                                    || (th instanceof HttpResponseException))) {
                                throw th;
                            }
                            if (context == null) {
                                return false;
                            }
                            if (!NetworkUtils.isNetworkAvailable(context)) {
                                return false;
                            }
                            // network errors with a live connection move on to the next url
                            continue;
                        }
                        // Only reached when downloaded is true.
                        return downloaded;
                    }
                }
            }
            // Reached when the list had no usable URL, or when every URL tried failed with a
            // network error.
            return false;
        }
        return false;
    }

    public static boolean downloadVideo(Context context, int maxLength, String uri, String urlList, StringBuffer savePath, StringBuffer tempPath, StringBuffer fileName, IDownloadPublisher<String> iDownloadPublisher, String taskKey, TaskInfo taskInfo, RedirectHandler redirectHandler) {
        if (MossProxy.iS(new Object[]{context, new Integer(maxLength), uri, urlList, savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo, redirectHandler}, null, changeQuickRedirect, true, 1077, new Class[]{Context.class, Integer.TYPE, String.class, String.class, StringBuffer.class, StringBuffer.class, StringBuffer.class, IDownloadPublisher.class, String.class, TaskInfo.class, RedirectHandler.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{context, new Integer(maxLength), uri, urlList, savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo, redirectHandler}, null, changeQuickRedirect, true, 1077, new Class[]{Context.class, Integer.TYPE, String.class, String.class, StringBuffer.class, StringBuffer.class, StringBuffer.class, IDownloadPublisher.class, String.class, TaskInfo.class, RedirectHandler.class}, Boolean.TYPE);
        }
        // Builds the URL list from uri and urlList in the same way as downloadImage.
        return downloadVideoWithRetry(context, maxLength, uri, ImageInfo.extractImageUrlList(uri, urlList), savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo, redirectHandler);
    }

    /**
     * Unlike downloadImageWithRetry, this method declares no checked exceptions and adds nothing
     * to mDownloadSize.
     */
    public static boolean downloadVideoWithRetry(Context context, int maxLength, String uri, List<ImageUrl> list, StringBuffer savePath, StringBuffer tempPath, StringBuffer fileName, IDownloadPublisher<String> iDownloadPublisher, String taskKey, TaskInfo taskInfo, RedirectHandler redirectHandler) {
        if (MossProxy.iS(new Object[]{context, new Integer(maxLength), uri, list, savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo, redirectHandler}, null, changeQuickRedirect, true, 1078, new Class[]{Context.class, Integer.TYPE, String.class, List.class, StringBuffer.class, StringBuffer.class, StringBuffer.class, IDownloadPublisher.class, String.class, TaskInfo.class, RedirectHandler.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{context, new Integer(maxLength), uri, list, savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo, redirectHandler}, null, changeQuickRedirect, true, 1078, new Class[]{Context.class, Integer.TYPE, String.class, List.class, StringBuffer.class, StringBuffer.class, StringBuffer.class, IDownloadPublisher.class, String.class, TaskInfo.class, RedirectHandler.class}, Boolean.TYPE);
        }
        // Uses the same 20971520-byte fallback as the image path.
        if (maxLength <= 0) {
            maxLength = 20971520;
        }
        if (list != null && !list.isEmpty()) {
            int attempts = 0;
            for (ImageUrl imageUrl : list) {
                if (imageUrl != null) {
                    String url = imageUrl.mUrl;
                    if (!StringUtils.isEmpty(url)) {
                        attempts++;
                        if (attempts > 3) {
                            return false;
                        }
                        if (Logger.debug()) {
                        }
                        int[] statusCodes = new int[1];
                        try {
                            if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                                return false;
                            }
                            // The result of downloadVideo is returned as it is, even when false;
                            // only a thrown error leads on to the next URL.
                            return NetworkUtils.downloadVideo(maxLength, url, savePath, tempPath, fileName, iDownloadPublisher, taskKey, taskInfo, imageUrl.mHeaders, new String[1], statusCodes, redirectHandler);
                        } catch (Throwable unused) {
                        }
                    }
                }
            }
        }
        // Also returned for a null or empty list.
        return false;
    }
}
