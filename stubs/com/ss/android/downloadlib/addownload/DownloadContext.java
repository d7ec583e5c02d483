// Stand-in for the maker's ad download SDK: the context, settings and hooks the app gave it.
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import com.ss.android.download.api.model.AppInfo;
import com.ss.android.socialbase.appdownloader.listener.AppDownloadMonitorListener;
import com.ss.android.socialbase.downloader.network.NetworkQuality;
import com.ss.android.download.api.config.AppStatusChangeListener;
import com.ss.android.download.api.config.DownloadActionListener;
import com.ss.android.download.api.config.DownloadAutoInstallInterceptListener;
import com.ss.android.download.api.config.DownloadClearSpaceListener;
import com.ss.android.download.api.config.DownloadCustomChecker;
import com.ss.android.download.api.config.DownloadEventLogger;
import com.ss.android.download.api.config.DownloadNetworkFactory;
import com.ss.android.download.api.config.DownloadPermissionChecker;
import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.config.DownloadUIFactory;
import com.ss.android.download.api.config.GlobalInfoSettings;

/**
 * In this stub every setting goes into a static volatile field, but only the context, network
 * factory and global settings can be read back. isOpenExpNetwork is fixed at false. The chunk
 * count is 1 on a poor network and otherwise the given default.
 */
public class DownloadContext {
    private static volatile Context sContext;
    private static volatile AppInfo sAppInfo;
    private static volatile AppDownloadMonitorListener sMonitorListener;
    private static volatile AppStatusChangeListener sAppStatusChangeListener;
    private static volatile DownloadActionListener sDownloadActionListener;
    private static volatile DownloadAutoInstallInterceptListener sDownloadAutoInstallInterceptListener;
    private static volatile DownloadClearSpaceListener sDownloadClearSpaceListener;
    private static volatile DownloadCustomChecker sDownloadCustomChecker;
    private static volatile DownloadEventLogger sDownloadEventLogger;
    private static volatile DownloadNetworkFactory sDownloadNetworkFactory;
    private static volatile DownloadPermissionChecker sDownloadPermissionChecker;
    private static volatile DownloadSettings sDownloadSettings;
    private static volatile DownloadUIFactory sDownloadUIFactory;
    private static volatile GlobalInfoSettings sGlobalInfoSettings;

    public static void setContext(Context context) {
        sContext = context;
    }

    public static void setAppInfo(AppInfo appInfo) {
        sAppInfo = appInfo;
    }

    public static void setMonitorListener(AppDownloadMonitorListener monitorListener) {
        sMonitorListener = monitorListener;
    }

    public static void setAppStatusChangeListener(AppStatusChangeListener appStatusChangeListener) {
        sAppStatusChangeListener = appStatusChangeListener;
    }

    public static void setDownloadActionListener(DownloadActionListener downloadActionListener) {
        sDownloadActionListener = downloadActionListener;
    }

    public static void setDownloadAutoInstallInterceptListener(DownloadAutoInstallInterceptListener downloadAutoInstallInterceptListener) {
        sDownloadAutoInstallInterceptListener = downloadAutoInstallInterceptListener;
    }

    public static void setDownloadClearSpaceLisenter(DownloadClearSpaceListener downloadClearSpaceListener) {
        sDownloadClearSpaceListener = downloadClearSpaceListener;
    }

    public static void setDownloadCustomChecker(DownloadCustomChecker downloadCustomChecker) {
        sDownloadCustomChecker = downloadCustomChecker;
    }

    public static void setDownloadEventLogger(DownloadEventLogger downloadEventLogger) {
        sDownloadEventLogger = downloadEventLogger;
    }

    public static void setDownloadNetworkFactory(DownloadNetworkFactory downloadNetworkFactory) {
        sDownloadNetworkFactory = downloadNetworkFactory;
    }

    public static void setDownloadPermissionChecker(DownloadPermissionChecker downloadPermissionChecker) {
        sDownloadPermissionChecker = downloadPermissionChecker;
    }

    public static void setDownloadSettings(DownloadSettings downloadSettings) {
        sDownloadSettings = downloadSettings;
    }

    public static void setDownloadUIFactory(DownloadUIFactory downloadUIFactory) {
        sDownloadUIFactory = downloadUIFactory;
    }

    public static void setGlobalInfoSettings(GlobalInfoSettings globalInfoSettings) {
        sGlobalInfoSettings = globalInfoSettings;
    }

    public static Context getContext() {
        return sContext;
    }

    public static DownloadNetworkFactory getDownloadNetworkFactory() {
        return sDownloadNetworkFactory;
    }

    public static GlobalInfoSettings getGlobalInfoSettings() {
        return sGlobalInfoSettings;
    }

    /** No network experiment runs here. */
    public static boolean isOpenExpNetwork() {
        return false;
    }

    /** One piece on a poor network, else the default count. */
    public static int getChunkCountWithNetworkQuality(int defaultCount, NetworkQuality quality) {
        return quality == NetworkQuality.POOR ? 1 : defaultCount;
    }
}
