package com.ss.android.ugc.lib.video.bitrate.regulator.creator;

import com.ss.android.ugc.lib.video.bitrate.regulator.BitRateRegulator2;
import com.ss.android.ugc.lib.video.bitrate.regulator.model.BitRate;

/**
 * Makes the uri to play for the chosen bit rate.
 */
public interface BitRatedUriCreator {
    String getBitRatedUri(BitRateRegulator2.Provider provider, Integer qualityType, BitRate bitRate);
}
