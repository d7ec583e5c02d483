// Stand-in for the maker's ad download SDK: downloads apps ahead of time, silently.
package com.ss.android.download.api;

public interface IPreDownloadManager {
    void tryStartSilentDownload(String packageName, boolean isAd, long adId, String logExtra);

    void getSilentDownloadAppList();
}
