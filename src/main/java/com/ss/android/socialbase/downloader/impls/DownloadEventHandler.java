/*
 * Declares two hooks on top of the base depend interface: one turns a URL and a flag into a
 * string, the other receives context, download info, success flag and exception after a download.
 */
package com.ss.android.socialbase.downloader.impls;

import android.content.Context;
import com.ss.android.socialbase.downloader.depend.IDownloadBaseDepend;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadEventHandler extends IDownloadBaseDepend {
    String addCommonParams(String url, boolean enable);

    void onPostDownload(Context context, DownloadInfo downloadInfo, boolean success, Exception exception);
}
