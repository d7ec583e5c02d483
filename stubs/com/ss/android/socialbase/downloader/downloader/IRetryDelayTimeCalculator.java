// Stand-in for the maker's downloader SDK: how long to wait before retrying a failed download.
package com.ss.android.socialbase.downloader.downloader;

public interface IRetryDelayTimeCalculator {
    long calculateRetryDelayTime(int retryTime, int maxRetryTime);
}
