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

/**
 * Static helpers that fetch one image or video by trying up to three candidate URLs in list order.
 */
public class ImageDownloader {
    public static IMoss changeQuickRedirect;

    public static boolean downloadImage(Context context, int i, String str, String str2, String str3,
            String str4, String str5, IDownloadPublisher<String> iDownloadPublisher,
            TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        // When MossProxy.iS returns true, the value from MossProxy.aD is returned and nothing
        // below runs. Each method in these files opens with such a guard under its own number.
        if (MossProxy.iS(
                new Object[]{context, new Integer(i), str, str2, str3, str4, str5, iDownloadPublisher, taskInfo},
                null, changeQuickRedirect, true, 1074,
                new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class},
                Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(
                    new Object[]{context, new Integer(i), str, str2, str3, str4, str5, iDownloadPublisher, taskInfo},
                    null, changeQuickRedirect, true, 1074,
                    new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class},
                    Boolean.TYPE);
        }
        // The last String argument str5 is passed twice, so it serves as both str5 and str6 of the
        // longer overload.
        return downloadImage(context, i, str, str2, str3, str4, str5, iDownloadPublisher, str5,
                taskInfo);
    }

    public static boolean downloadImage(Context context, int i, String str, String str2, String str3,
            String str4, String str5, IDownloadPublisher<String> iDownloadPublisher, String str6,
            TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(
                new Object[]{context, new Integer(i), str, str2, str3, str4, str5, iDownloadPublisher, str6, taskInfo},
                null, changeQuickRedirect, true, 1075,
                new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class},
                Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(
                    new Object[]{context, new Integer(i), str, str2, str3, str4, str5, iDownloadPublisher, str6, taskInfo},
                    null, changeQuickRedirect, true, 1075,
                    new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class},
                    Boolean.TYPE);
        }
        // The URL list is built from str and str2. str3 becomes the directory and str5 the child
        // name of the file checked after a download.
        return downloadImageWithRetry(context, i, str, ImageInfo.extractImageUrlList(str, str2),
                str3, str4, str5, iDownloadPublisher, str6, taskInfo);
    }

    /**
     * Tries candidate URLs until one download succeeds, stopping early on a false result or a lost
     * connection. Returns false for a null or empty list.
     */
    public static boolean downloadImageWithRetry(Context context, int i, String str, List<ImageUrl> list,
            String str2, String str3, String str4, IDownloadPublisher<String> iDownloadPublisher, String str5,
            TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(
                new Object[]{context, new Integer(i), str, list, str2, str3, str4, iDownloadPublisher, str5, taskInfo},
                null, changeQuickRedirect, true, 1076,
                new Class[]{Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class},
                Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(
                    new Object[]{context, new Integer(i), str, list, str2, str3, str4, iDownloadPublisher, str5, taskInfo},
                    null, changeQuickRedirect, true, 1076,
                    new Class[]{Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class},
                    Boolean.TYPE);
        }
        // A zero or negative i falls back to 20971520 (20 × 1024 × 1024) before it is passed to
        // downloadFile.
        if (i <= 0) {
            i = 20971520;
        }
        if (list != null && !list.isEmpty()) {
            int i3 = 0;
            for (ImageUrl imageUrl : list) {
                if (imageUrl != null) {
                    String str6 = imageUrl.mUrl;
                    if (!StringUtils.isEmpty(str6)) {
                        // Only non-null entries with a non-empty URL count as attempts. With
                        // [null, "", a, b, c, d], a, b and c are tried, and reaching d returns
                        // false.
                        i3++;
                        if (i3 > 3) {
                            return false;
                        }
                        if (Logger.debug()) {
                        }
                        int[] iArr = new int[1];
                        boolean z;
                        try {
                            // A null context skips this check, so the download is attempted
                            // without knowing the network state.
                            if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                                return false;
                            }
                            z = NetworkUtils.downloadFile(i, str6, str2, str3, str4, iDownloadPublisher, str5, taskInfo, imageUrl.mHeaders, new String[1],
                                    iArr);
                            // A false result ends the method at once. Later URLs are tried only
                            // after an exception.
                            if (!z) {
                                return false;
                            }
                            try {
                                // Downloaded bytes are added to the shared counter so
                                // CacheSizeManager.getCacheSize includes them before the next full
                                // calculation. Any failure here is swallowed, so a completed
                                // download still returns true.
                                File file = new File(str2, str4);
                                if (file.isFile()) {
                                    long length = file.length();
                                    if (length > 0) {
                                        CacheSizeManager.mDownloadSize.addAndGet(length);
                                        if (iArr[0] <= 0 && length < 2147483647L) {
                                            iArr[0] = (int) length;
                                        }
                                    }
                                }
                            } catch (Exception unused) {
                            }
                        } catch (Throwable th) {
                            // Anything other than these network and I/O errors propagates to the
                            // caller unchanged.
                            if (!((th instanceof SocketException) || (th instanceof IOException) || (th instanceof SocketTimeoutException)
                                    || (th instanceof HttpResponseException))) {
                                throw th;
                            }
                            // With a null context there is no way to check connectivity, so a
                            // network error ends the attempts.
                            if (context == null) {
                                return false;
                            }
                            if (!NetworkUtils.isNetworkAvailable(context)) {
                                return false;
                            }
                            // network errors with a live connection move on to the next url
                            continue;
                        }
                        // Only reached when z is true.
                        return z;
                    }
                }
            }
            return false;
        }
        return false;
    }

    public static boolean downloadVideo(Context context, int i, String str, String str2, StringBuffer stringBuffer, StringBuffer stringBuffer2, StringBuffer stringBuffer3, IDownloadPublisher<String> iDownloadPublisher, String str3, TaskInfo taskInfo, RedirectHandler redirectHandler) {
        if (MossProxy.iS(new Object[]{context, new Integer(i), str, str2, stringBuffer, stringBuffer2, stringBuffer3, iDownloadPublisher, str3, taskInfo, redirectHandler}, null, changeQuickRedirect, true, 1077, new Class[]{Context.class, Integer.TYPE, String.class, String.class, StringBuffer.class, StringBuffer.class, StringBuffer.class, IDownloadPublisher.class, String.class, TaskInfo.class, RedirectHandler.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{context, new Integer(i), str, str2, stringBuffer, stringBuffer2, stringBuffer3, iDownloadPublisher, str3, taskInfo, redirectHandler}, null, changeQuickRedirect, true, 1077, new Class[]{Context.class, Integer.TYPE, String.class, String.class, StringBuffer.class, StringBuffer.class, StringBuffer.class, IDownloadPublisher.class, String.class, TaskInfo.class, RedirectHandler.class}, Boolean.TYPE);
        }
        return downloadVideoWithRetry(context, i, str, ImageInfo.extractImageUrlList(str, str2), stringBuffer, stringBuffer2, stringBuffer3, iDownloadPublisher, str3, taskInfo, redirectHandler);
    }

    /**
     * Same three-URL rule as the image path, but every Throwable is swallowed and the next URL is
     * tried regardless of connectivity. The first call that returns normally decides the result,
     * even when it returns false. Downloaded bytes are not added to the cache counter.
     */
    public static boolean downloadVideoWithRetry(Context context, int i, String str, List<ImageUrl> list, StringBuffer stringBuffer, StringBuffer stringBuffer2, StringBuffer stringBuffer3, IDownloadPublisher<String> iDownloadPublisher, String str2, TaskInfo taskInfo, RedirectHandler redirectHandler) {
        if (MossProxy.iS(new Object[]{context, new Integer(i), str, list, stringBuffer, stringBuffer2, stringBuffer3, iDownloadPublisher, str2, taskInfo, redirectHandler}, null, changeQuickRedirect, true, 1078, new Class[]{Context.class, Integer.TYPE, String.class, List.class, StringBuffer.class, StringBuffer.class, StringBuffer.class, IDownloadPublisher.class, String.class, TaskInfo.class, RedirectHandler.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{context, new Integer(i), str, list, stringBuffer, stringBuffer2, stringBuffer3, iDownloadPublisher, str2, taskInfo, redirectHandler}, null, changeQuickRedirect, true, 1078, new Class[]{Context.class, Integer.TYPE, String.class, List.class, StringBuffer.class, StringBuffer.class, StringBuffer.class, IDownloadPublisher.class, String.class, TaskInfo.class, RedirectHandler.class}, Boolean.TYPE);
        }
        // Same fallback as in downloadImageWithRetry.
        if (i <= 0) {
            i = 20971520;
        }
        if (list != null && !list.isEmpty()) {
            int i3 = 0;
            for (ImageUrl imageUrl : list) {
                if (imageUrl != null) {
                    String str3 = imageUrl.mUrl;
                    if (!StringUtils.isEmpty(str3)) {
                        i3++;
                        if (i3 > 3) {
                            return false;
                        }
                        if (Logger.debug()) {
                        }
                        int[] iArr = new int[1];
                        try {
                            if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                                return false;
                            }
                            return NetworkUtils.downloadVideo(i, str3, stringBuffer, stringBuffer2, stringBuffer3, iDownloadPublisher, str2, taskInfo, imageUrl.mHeaders, new String[1], iArr, redirectHandler);
                        } catch (Throwable unused) {
                        }
                    }
                }
            }
        }
        return false;
    }
}
