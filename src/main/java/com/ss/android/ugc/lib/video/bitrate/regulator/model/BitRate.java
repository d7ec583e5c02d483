package com.ss.android.ugc.lib.video.bitrate.regulator.model;

/**
 * One bit rate a video is offered in.
 */
public interface BitRate {
    int getBitRate();

    String getGearName();

    int getQualityType();
}
