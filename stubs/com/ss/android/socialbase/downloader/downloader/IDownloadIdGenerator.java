// Stand-in for the maker's downloader SDK: makes a download's id from its address and folder.
package com.ss.android.socialbase.downloader.downloader;

public interface IDownloadIdGenerator {
    int generate(String url, String savePath);
}
