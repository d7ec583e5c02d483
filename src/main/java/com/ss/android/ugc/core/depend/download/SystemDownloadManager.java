/*
 * Declares three addDownloadTask overloads returning a long, all matching signatures in
 * DownloadManager2. DownloadModule's implementation, handed out by SystemDownloadManagerFactory,
 * returns 0 from each.
 */
package com.ss.android.ugc.core.depend.download;

import android.content.Context;

import com.ss.android.http.legacy.HttpHeader;

import java.util.List;

public interface SystemDownloadManager {
    long addDownloadTask(String downloadUrl, Context context);

    long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies);

    long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies, boolean isSilent);
}
