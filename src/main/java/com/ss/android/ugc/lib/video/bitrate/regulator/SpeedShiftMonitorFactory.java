package com.ss.android.ugc.lib.video.bitrate.regulator;

/**
 * Makes the speed monitor for a set of gears; the last monitor is handed in to build on.
 */
public interface SpeedShiftMonitorFactory {
    BitRateRegulator create(Shift[] shifts, BitRateRegulator last);
}
