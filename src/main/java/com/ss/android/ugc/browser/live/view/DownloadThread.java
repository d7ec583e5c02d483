/*
 * Prepares and queues one file download off the main thread. run first sends a HEAD request to the
 * URL to read its Content-Type and Content-Disposition. It uses them to set the request's MIME
 * type and destination file, then enqueues the DownloadManager request. If naming or enqueueing
 * fails, it falls back to DownloadUtils.downloadByIntent. The constructor sets every field, and
 * only run reads them.
 */
package com.ss.android.ugc.browser.live.view;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Proxy;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.download.DownloadUtils;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

public class DownloadThread extends Thread {

    public static IMoss changeQuickRedirect;

    private String cookie;
    private DownloadManager.Request request;
    private Context context;
    private String userAgent;
    private String url;
    private String directory;

    @Override
    @TargetApi(9)
    public void run() {
        String contentDisposition = null;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 718, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 718, new Class[0], Void.TYPE);
            return;
        }
        HttpURLConnection conn = null;
        String mimeType;
        try {
            // Uses the system's default HTTP proxy when a host is set; an empty host means a
            // direct connection.
            String host = Proxy.getDefaultHost();
            int port = Proxy.getDefaultPort();
            URL url = new URL(this.url);
            if (!TextUtils.isEmpty(host)) {
                conn = (HttpURLConnection) url.openConnection(new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(host, port)));
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
            conn.setInstanceFollowRedirects(true);
            conn.setConnectTimeout(6000);
            conn.setReadTimeout(6000);
            // HEAD fetches only headers, so no body is downloaded here; both timeouts are 6000 ms.
            conn.setRequestMethod("HEAD");
            if (this.cookie != null && this.cookie.length() > 0) {
                conn.addRequestProperty("Cookie", this.cookie);
            }
            conn.addRequestProperty("User-Agent", this.userAgent);
            mimeType = null;
        } catch (Exception ex) {
            if (conn != null) {
                conn.disconnect();
            }
            // A failure while opening or configuring the connection ends the thread without
            // queueing anything.
            return;
        }
        try {
            // Any status other than 200 leaves both headers null, and so does an exception here,
            // which the empty catch swallows; the request is then queued with its own settings.
            if (conn.getResponseCode() == 200) {
                mimeType = conn.getHeaderField("Content-Type");
                if (mimeType != null) {
                    // Drop parameters after ';'
                    int paramIndex = mimeType.indexOf(59);
                    if (paramIndex != -1) {
                        // Example: "text/html; charset=utf-8" becomes "text/html".
                        mimeType = mimeType.substring(0, paramIndex);
                    }
                }
                contentDisposition = conn.getHeaderField("Content-Disposition");
            } else {
                contentDisposition = null;
                mimeType = null;
            }
        } catch (Throwable th) {
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        try {
            if (mimeType != null) {
                // These two generic types are replaced by the type MimeTypeMap gives for the URL's
                // extension, so a URL ending in .pdf yields application/pdf. If the extension is
                // unknown, the header value stays and the request's MIME type is not touched.
                if (mimeType.equalsIgnoreCase("text/plain") || mimeType.equalsIgnoreCase("application/octet-stream")) {
                    String newMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(this.url));
                    if (newMimeType != null) {
                        mimeType = newMimeType;
                        this.request.setMimeType(mimeType);
                    }
                }
                // The destination is set only when a MIME type was found; otherwise the request
                // keeps whatever destination it already had.
                String filename = URLUtil.guessFileName(this.url, contentDisposition, mimeType);
                this.request.setDestinationUri(DownloadUtils.getDownloadUri(this.directory, filename));
            }
            ((DownloadManager) this.context.getSystemService("download")).enqueue(this.request);
        } catch (Throwable th2) {
            // Any failure in naming or enqueueing hands the URL to DownloadUtils.downloadByIntent
            // instead.
            DownloadUtils.downloadByIntent(this.context, this.url);
        }
    }

    public DownloadThread(Context context, DownloadManager.Request request, String url, String cookie, String userAgent, String directory) {
        // Keeps the application context, so the thread does not hold the caller's possibly
        // short-lived context while it waits on the network.
        this.context = context.getApplicationContext();
        this.request = request;
        this.url = url;
        this.cookie = cookie;
        this.userAgent = userAgent;
        this.directory = directory;
    }
}
