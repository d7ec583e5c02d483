/*
 * Supplies the two download managers that the factories in this package hand out. Both provider
 * methods are package-private and build a new anonymous implementation on each call, unless
 * MossProxy.iS diverts them to MossProxy.aD's result. Every overload in both implementations
 * ignores its arguments and returns 0.
 */
package com.ss.android.ugc.core.depend.download.module;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.http.legacy.HttpHeader;
import com.ss.android.ugc.core.depend.download.DownloadManager2;
import com.ss.android.ugc.core.depend.download.SystemDownloadManager;

import java.util.List;

public class DownloadModule {
    public static IMoss changeQuickRedirect;

    /**
     * DownloadManagerFactory calls this from getDownloadManager() and
     * proxyProvideInsideDownloadManager(). Nothing is cached, so two calls yield two separate
     * objects.
     */
    DownloadManager2 provideDownloadManager() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 912, new Class[0], DownloadManager2.class)) {
            return (DownloadManager2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 912, new Class[0], DownloadManager2.class);
        }
        // All six overloads below return 0 without reading the URL, name, context, headers or
        // flags. A caller that checks the returned long will see 0 every time.
        return new DownloadManager2() {
            public static IMoss changeQuickRedirect;

            @Override
            public long addDownloadTask(String downloadUrl, Context context) {
                return 0;
            }

            @Override
            public long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies) {
                return 0;
            }

            @Override
            public long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies, boolean isSilent) {
                return 0;
            }

            @Override
            public long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies, boolean isSilent, boolean backup) {
                return 0;
            }

            @Override
            public long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies, boolean isSilent, boolean backup, boolean quiet) {
                return 0;
            }

            @Override
            public long addDownloadTask(String downloadUrl, Context context, boolean isSilent, boolean forceDownload) {
                return 0;
            }
        };
    }

    /**
     * Follows the same pattern as provideDownloadManager() and is served by
     * SystemDownloadManagerFactory. The returned object covers only the three
     * SystemDownloadManager overloads, each returning 0.
     */
    SystemDownloadManager provideSystemDownloadManager() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 913, new Class[0], SystemDownloadManager.class)) {
            return (SystemDownloadManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 913, new Class[0], SystemDownloadManager.class);
        }
        return new SystemDownloadManager() {
            public static IMoss changeQuickRedirect;

            @Override
            public long addDownloadTask(String downloadUrl, Context context) {
                return 0;
            }

            @Override
            public long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies) {
                return 0;
            }

            @Override
            public long addDownloadTask(String name, String url, boolean useMutiThread, Context context, String toast, List<HttpHeader> cookies, boolean isSilent) {
                return 0;
            }
        };
    }
}
