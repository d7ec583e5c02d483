package com.ss.android.deviceregister.sysprop;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the Google advertising id from Play services; null when it can't be had or the user
 * limited ad tracking. Blocks, so it must run off the main thread.
 */
public final class GaidFetcher {
    private GaidFetcher() {
    }

    public static String getGaid(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return info == null || info.isLimitAdTrackingEnabled() ? null : info.getId();
        } catch (Throwable e) {
            return null;
        }
    }
}
