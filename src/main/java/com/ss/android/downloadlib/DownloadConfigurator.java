/*
 * Routes each configuration object a host app supplies into DownloadContext's static setters and
 * returns itself so calls can be chained. Every setting therefore lives as shared process-wide
 * state in DownloadContext, not in this instance. The monitor listener is also handed to the
 * AppDownloader singleton. initDownloader attaches a chunk-count calculator to the caller's
 * builder before starting the Downloader with it.
 */
package com.ss.android.downloadlib;

import com.ss.android.download.api.DownloadConfigure;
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
import com.ss.android.downloadlib.addownload.DownloadContext;
import com.ss.android.socialbase.appdownloader.AppDownloader;
import com.ss.android.socialbase.appdownloader.listener.AppDownloadMonitorListener;
import com.ss.android.socialbase.downloader.downloader.ChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloaderBuilder;
import com.ss.android.socialbase.downloader.network.NetworkQuality;

public class DownloadConfigurator implements DownloadConfigure {
    /**
     * Package-private, so only code in this package can create a configurator. It has no fields,
     * so any two instances behave the same.
     */
    DownloadConfigurator() {}

    @Override
    public DownloadConfigure setDownloadAutoInstallInterceptListener(DownloadAutoInstallInterceptListener autoInstallInterceptListener) {
        DownloadContext.setDownloadAutoInstallInterceptListener(autoInstallInterceptListener);
        return this;
    }

    @Override
    public DownloadConfigure setDownloadPermissionChecker(DownloadPermissionChecker permissionChecker) {
        DownloadContext.setDownloadPermissionChecker(permissionChecker);
        return this;
    }

    @Override
    public DownloadConfigure setDownloadClearSpaceLisenter(DownloadClearSpaceListener clearSpaceListener) {
        DownloadContext.setDownloadClearSpaceLisenter(clearSpaceListener);
        return this;
    }

    @Override
    public DownloadConfigure setDownloadCustomChecker(DownloadCustomChecker customChecker) {
        DownloadContext.setDownloadCustomChecker(customChecker);
        return this;
    }

    @Override
    public DownloadConfigure setAppInfo(AppInfo appInfo) {
        DownloadContext.setAppInfo(appInfo);
        return this;
    }

    @Override
    public DownloadConfigure setDownloadSettings(DownloadSettings downloadSettings) {
        DownloadContext.setDownloadSettings(downloadSettings);
        return this;
    }

    @Override
    public DownloadConfigure setDownloadNetworkFactory(DownloadNetworkFactory downloadNetworkFactory) {
        DownloadContext.setDownloadNetworkFactory(downloadNetworkFactory);
        return this;
    }

    @Override
    public DownloadConfigure setDownloadUIFactory(DownloadUIFactory downloadUIFactory) {
        DownloadContext.setDownloadUIFactory(downloadUIFactory);
        return this;
    }

    @Override
    public DownloadConfigure setGlobalInfoSettings(GlobalInfoSettings globalInfoSettings) {
        DownloadContext.setGlobalInfoSettings(globalInfoSettings);
        return this;
    }

    @Override
    public DownloadConfigure setEventLogger(DownloadEventLogger eventLogger) {
        DownloadContext.setDownloadEventLogger(eventLogger);
        return this;
    }

    @Override
    public DownloadConfigure setDownloadMonitorListener(AppDownloadMonitorListener monitorListener) {
        DownloadContext.setMonitorListener(monitorListener);
        // The listener is registered twice, once in DownloadContext and once on the AppDownloader
        // singleton, so both layers report to the same object.
        AppDownloader.getInstance().setAppDownloadMonitorListener(monitorListener);
        return this;
    }

    @Override
    public DownloadConfigure setAppStatusChangeListener(AppStatusChangeListener appStatusChangeListener) {
        DownloadContext.setAppStatusChangeListener(appStatusChangeListener);
        return this;
    }

    @Override
    public DownloadConfigure setActionListener(DownloadActionListener actionListener) {
        DownloadContext.setDownloadActionListener(actionListener);
        return this;
    }

    @Override
    public DownloadConfigure initDownloader(DownloaderBuilder downloaderBuilder) {
        // The calculator is attached to the builder before Downloader.init below, because init
        // receives this builder.
        downloaderBuilder.chunkAdjustCalculator(new ChunkAdjustCalculator() {
            @Override
            public int calculateChunkCount(int defaultCount, NetworkQuality networkQuality) {
                // The experiment flag is read on every calculation, not captured once at init, so
                // switching it in DownloadContext changes chunking for later calculations without
                // re-initializing. With the flag off, the downloader's own count passes through
                // unchanged: a defaultCount of 3 stays 3 whatever the network quality.
                if(DownloadContext.isOpenExpNetwork()) {
                    return DownloadContext.getChunkCountWithNetworkQuality(defaultCount, networkQuality);
                }
                return defaultCount;
            }
        });
        // Starts the downloader with the caller's builder plus the calculator above. The builder's
        // other options stay as the caller set them.
        Downloader.init(downloaderBuilder);
        return this;
    }

}
