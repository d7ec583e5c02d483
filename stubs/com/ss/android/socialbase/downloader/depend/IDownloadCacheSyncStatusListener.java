// Stand-in for the maker's downloader SDK: told when the download records are loaded.
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadCacheSyncStatusListener {
    void onSuccess();
}
