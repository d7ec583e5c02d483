// Stand-in for the maker's downloader SDK entry: takes its settings.
package com.ss.android.socialbase.downloader.downloader;

public class Downloader {
    public static void init(DownloaderBuilder builder) {
        DownloadComponentManager.setBuilder(builder);
    }
}
