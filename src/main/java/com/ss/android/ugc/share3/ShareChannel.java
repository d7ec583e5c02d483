package com.ss.android.ugc.share3;

/**
 * A channel used for sharing.
 */
public interface ShareChannel {
    /**
     * Indicates whether current channel is available.
     */
    boolean isAvailable();
}
