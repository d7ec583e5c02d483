/*
 * Gives one shared instance of the handler of finished ad downloads, built lazily on the first
 * getInstance call.
 */
package com.ss.android.downloadlib;

import com.ss.android.ad.api.AdDownloadCompletedEventHandler;

/**
 * The one handler of the events of finished ad downloads.
 */
public class AdDownloadCompletedEventHandlerImpl implements AdDownloadCompletedEventHandler {
    private static volatile AdDownloadCompletedEventHandlerImpl sInstance;

    private AdDownloadCompletedEventHandlerImpl() {}

    public static AdDownloadCompletedEventHandlerImpl getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each building one.
        if (sInstance == null) {
            synchronized (AdDownloadCompletedEventHandlerImpl.class) {
                if (sInstance == null) {
                    sInstance = new AdDownloadCompletedEventHandlerImpl();
                }
            }
        }
        return sInstance;
    }
}
