/*
 * Starts a file download from a browser URL. download uses DownloadManager on API 9 and above and
 * otherwise opens the URL with an ACTION_VIEW intent. enqueueDownload guesses the file name,
 * checks external storage, and builds a request with a destination under external storage plus
 * cookie, User-Agent and Referer headers. It then either hands the request to DownloadThread when
 * the mime type is null, or enqueues it on a background ThreadPlus, falling back to the intent if
 * that fails. getDownloadDir and getDownloadUri work out the target path, and ToastHelper reports
 * failure or the start.
 */
package com.ss.android.ugc.browser.live.download;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.view.DownloadThread;

import java.io.File;

public class DownloadUtils {
    public static IMoss changeQuickRedirect;

    /**
     * Plain concatenation with no separator, so dirName must start with "/". For example,
     * "/storage/emulated/0" + "/Download" gives "/storage/emulated/0/Download".
     */
    public static String getDownloadDir(String dirName) {
        return MossProxy.iS(new Object[]{dirName}, null, changeQuickRedirect, true, 298, new Class[]{String.class}, String.class) ? (String) MossProxy.aD(new Object[]{dirName}, null, changeQuickRedirect, true, 298, new Class[]{String.class}, String.class) : Environment.getExternalStorageDirectory().getPath() + dirName;
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK is set because
     * context may not be an Activity. Any failure, such as no matching app, is swallowed, so the
     * caller gets no signal.
     */
    public static void downloadByIntent(Context context, String url) {
        if (MossProxy.iS(new Object[]{context, url}, null, changeQuickRedirect, true, 300, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url}, null, changeQuickRedirect, true, 300, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static Uri getDownloadUri(String dirName, String fileName) {
        if (MossProxy.iS(new Object[]{dirName, fileName}, null, changeQuickRedirect, true, 299, new Class[]{String.class, String.class}, Uri.class)) {
            return (Uri) MossProxy.aD(new Object[]{dirName, fileName}, null, changeQuickRedirect, true, 299, new Class[]{String.class, String.class}, Uri.class);
        }
        try {
            File file = new File(getDownloadDir(dirName));
            // Creating the directory is best effort: thrown errors are caught, a false result from
            // mkdirs is ignored, and the URI is returned either way.
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Throwable th) {
        }
        return Uri.fromFile(new File(getDownloadDir(dirName), fileName));
    }

    /**
     * Arguments are passed in a new order: downloadDir (the directory) moves to the last slot of
     * enqueueDownload.
     */
    public static void download(Context context, String url, String downloadDir, String userAgent, String contentDisposition, String mimeType, String referer) {
        if (MossProxy.iS(new Object[]{context, url, downloadDir, userAgent, contentDisposition, mimeType, referer}, null, changeQuickRedirect, true, 296, new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url, downloadDir, userAgent, contentDisposition, mimeType, referer}, null, changeQuickRedirect, true, 296, new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE);
        } else if (Build.VERSION.SDK_INT >= 9) {
            enqueueDownload(context, url, userAgent, contentDisposition, mimeType, referer, downloadDir);
        } else {
            downloadByIntent(context, url);
        }
    }

    @TargetApi(9)
    @SuppressLint({"NewApi"})
    private static void enqueueDownload(final Context context, final String url, String userAgent, String str3, String mimeType, String referer, String downloadDir) {
        if (MossProxy.iS(new Object[]{context, url, userAgent, str3, mimeType, referer, downloadDir}, null, changeQuickRedirect, true, 297, new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url, userAgent, str3, mimeType, referer, downloadDir}, null, changeQuickRedirect, true, 297, new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // The name is derived from the URL, the content disposition and the mime type, and is
        // worked out before the storage check.
        String guessFileName = URLUtil.guessFileName(url, str3, mimeType);
        // Anything other than the "mounted" state shows an icon toast and stops before a request
        // is built.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            UIUtils.displayToastWithIcon(context, R.drawable.close_popup_textpage, R.string.webview_sdcard_not_available);
            return;
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request;
        try {
            // The DownloadManager.Request constructor rejects URIs that are not HTTP or HTTPS with
            // IllegalArgumentException, which ends here with a failure toast.
            request = new DownloadManager.Request(uri);
        } catch (IllegalArgumentException e) {
            ToastHelper.showToast(Toast.makeText(context, R.string.webview_download_fail, Toast.LENGTH_SHORT));
            return;
        }
        request.setMimeType(mimeType);
        try {
            // Any failure while computing or setting the destination is reported as storage not
            // available and stops the download.
            request.setDestinationUri(getDownloadUri(downloadDir, guessFileName));
        } catch (Throwable th) {
            ToastHelper.showToast(Toast.makeText(context, R.string.webview_sdcard_not_available, Toast.LENGTH_SHORT));
            return;
        }
        // allowScanningByMediaScanner and setNotificationVisibility require API 11, which is why
        // both calls are guarded.
        if (Build.VERSION.SDK_INT >= 11) {
            request.allowScanningByMediaScanner();
        }
        request.setDescription(uri.getHost());
        // The WebView's cookies for this URL are sent as a header; the same cookie string is
        // passed to DownloadThread below.
        str3 = CookieManager.getInstance().getCookie(url);
        request.addRequestHeader("cookie", str3);
        request.addRequestHeader("User-Agent", userAgent);
        request.addRequestHeader("Referer", referer);
        if (Build.VERSION.SDK_INT >= 11) {
            request.setNotificationVisibility(1);
        }
        // With a null mime type, the prepared request goes to DownloadThread together with the
        // cookie, user agent and directory instead of being queued here.
        if (mimeType == null) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            new DownloadThread(context, request, url, str3, userAgent, downloadDir).start();
        } else {
            // The enqueue runs on a separate ThreadPlus so the calling thread does not wait on
            // DownloadManager. If enqueue throws, the URL falls back to the ACTION_VIEW intent.
            final DownloadManager downloadManager = (DownloadManager) context.getSystemService("download");
            new ThreadPlus("Browser download") {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 301, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 301, new Class[0], Void.TYPE);
                        return;
                    }
                    try {
                        downloadManager.enqueue(request);
                    } catch (Throwable th) {
                        DownloadUtils.downloadByIntent(context, url);
                    }
                }
            }.start();
        }
        // The start toast is shown as soon as the work is handed off, before the background
        // enqueue has finished or fallen back.
        ToastHelper.showToast(Toast.makeText(context, R.string.webview_start_download, Toast.LENGTH_SHORT));
    }
}
