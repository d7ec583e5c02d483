package com.ss.android.ugc.lib.video.bitrate.regulator.model;

/**
 * A bit rate and the band of network speeds (in KB/s) it is played at.
 */
public interface GearSet {
    int getBitRate();

    int getNetworkLower();

    int getNetworkUpper();
}
