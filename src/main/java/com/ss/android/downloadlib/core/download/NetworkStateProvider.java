/*
 * Lets the download code get the time and connectivity state, read mobile size limits and start
 * the handler service through one interface.
 */
package com.ss.android.downloadlib.core.download;

import android.content.Intent;
import android.net.NetworkInfo;

public interface NetworkStateProvider {

    long currentTimeMillis();

    NetworkInfo getActiveNetworkInfo();

    boolean isNetworkRoaming();

    Long getMaxBytesOverMobile();

    Long getRecommendedMaxBytesOverMobile();

    void startHandlerService(Intent intent);
}
