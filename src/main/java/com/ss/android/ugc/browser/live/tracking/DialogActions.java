package com.ss.android.ugc.browser.live.tracking;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.download.callback.DownloadStartCallback;

/**
 * Download actions of the browser's dialogs: a file link goes to the system download manager,
 * into the public Download folder.
 */
public class DialogActions {

    /**
     * Starts the download; the callback, if any, gets the download's id. A link that the download
     * manager refuses shows the failure toast.
     */
    public static void downloadUrlLink(String url, String name, Context context, boolean showToast, DownloadStartCallback callback) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String fileName = TextUtils.isEmpty(name) ? URLUtil.guessFileName(url, null, null) : name;
        long id;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            id = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        } catch (Exception e) {
            Toast.makeText(context, R.string.webview_download_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        if (showToast) {
            Toast.makeText(context, R.string.webview_start_download, Toast.LENGTH_SHORT).show();
        }
        if (callback != null) {
            callback.onDownloadStart(id, url);
        }
    }

    /**
     * The confirm button of a download dialog starts the download; any button closes the dialog.
     */
    public static void handleClick(Context context, String url, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            downloadUrlLink(url, null, context, true, null);
        }
        dialog.dismiss();
    }
}
