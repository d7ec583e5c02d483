/*
 * Maps a retry attempt number to a delay in milliseconds: 3 s, 15 s and 30 s for attempts one to
 * three, five minutes for every later attempt, and 0 for zero or negative attempts.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.IRetryDelayTimeCalculator;

public class RetryDelayCalculator implements IRetryDelayTimeCalculator {
    @Override // com.ss.android.socialbase.downloader.downloader.IRetryDelayTimeCalculator
    public long calculateRetryDelayTime(int retryTime, int maxRetryTime) {
        if (retryTime == 1) {
            return 3000L;
        }
        if (retryTime == 2) {
            return 15000L;
        }
        if (retryTime == 3) {
            return 30000L;
        }
        // Any attempt past the third, such as attempt 7, waits the same 300000 ms, so the delay
        // stops growing.
        if (retryTime > 3) {
            return 300000L;
        }
        return 0L;
    }
}
