// Stand-in for the maker's ad download SDK: the app's settings and hooks for the download SDK.
package com.ss.android.download.api;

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
import com.ss.android.download.api.model.AppInfo;
import com.ss.android.socialbase.appdownloader.listener.AppDownloadMonitorListener;
import com.ss.android.socialbase.downloader.downloader.DownloaderBuilder;

public interface DownloadConfigure {
    DownloadConfigure setDownloadAutoInstallInterceptListener(DownloadAutoInstallInterceptListener listener);

    DownloadConfigure setDownloadPermissionChecker(DownloadPermissionChecker checker);

    DownloadConfigure setDownloadClearSpaceLisenter(DownloadClearSpaceListener listener);

    DownloadConfigure setDownloadCustomChecker(DownloadCustomChecker checker);

    DownloadConfigure setAppInfo(AppInfo appInfo);

    DownloadConfigure setDownloadSettings(DownloadSettings settings);

    DownloadConfigure setDownloadNetworkFactory(DownloadNetworkFactory factory);

    DownloadConfigure setDownloadUIFactory(DownloadUIFactory factory);

    DownloadConfigure setGlobalInfoSettings(GlobalInfoSettings settings);

    DownloadConfigure setEventLogger(DownloadEventLogger logger);

    DownloadConfigure setDownloadMonitorListener(AppDownloadMonitorListener listener);

    DownloadConfigure setAppStatusChangeListener(AppStatusChangeListener listener);

    DownloadConfigure setActionListener(DownloadActionListener listener);

    DownloadConfigure initDownloader(DownloaderBuilder builder);
}
