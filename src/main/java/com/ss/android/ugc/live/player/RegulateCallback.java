package com.ss.android.ugc.live.player;

/**
 * Receives the play parameters that PlayParamsRunnable carries over to the thread it runs on.
 */
public interface RegulateCallback {
    void setPlayParams(String source, boolean flag, int firstValue, int secondValue);
}
