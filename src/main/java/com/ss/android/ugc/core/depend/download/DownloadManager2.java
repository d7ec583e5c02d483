/*
 * Declares six addDownloadTask overloads, each returning a long. From the name-and-URL form
 * onward, each overload repeats the previous one and adds one boolean: isSilent, then backup, then
 * quiet. DownloadModule builds the implementation, DownloadManagerFactory hands it out, and that
 * implementation returns 0 from every overload.
 */
package com.ss.android.ugc.core.depend.download;

import android.content.Context;

import com.ss.android.http.legacy.HttpHeader;

import java.util.List;

public interface DownloadManager2 {
    long addDownloadTask(String downloadUrl, Context context);

    long addDownloadTask(String downloadUrl, Context context, boolean isSilent, boolean forceDownload);

    long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies);

    long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies, boolean isSilent);

    long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies, boolean isSilent, boolean backup);

    long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies, boolean isSilent, boolean backup, boolean quiet);
}
