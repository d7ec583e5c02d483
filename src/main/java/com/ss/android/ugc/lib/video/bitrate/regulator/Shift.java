package com.ss.android.ugc.lib.video.bitrate.regulator;

/**
 * One gear of the speed monitor: the bit rate to play and the band of download speeds it suits.
 */
public class Shift {
    public final double mRate;
    public final double mDownThreshold;
    public final double mUpThreshold;

    public Shift(double rate, double downThreshold, double upThreshold) {
        this.mRate = rate;
        this.mDownThreshold = downThreshold;
        this.mUpThreshold = upThreshold;
    }

    /** The middle of the speed band: the speed this gear suits best. */
    public double getMedianThreshold() {
        return (mDownThreshold + mUpThreshold) / 2;
    }

    @Override
    public String toString() {
        return "Shift{rate=" + mRate + ", down=" + mDownThreshold + ", up=" + mUpThreshold + "}";
    }
}
