// Stand-in for the maker's downloader SDK: the service the downloads run in (here, the app's own threads).
package com.ss.android.socialbase.downloader.downloader;

public interface IDownloadServiceHandler {
}
