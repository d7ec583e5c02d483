/*
 * Supplies the bit-rate library with its regulator: create builds a SpeedDoublingRegulator over
 * the given shifts, sized by the VIDEO_SPEED_QUEUE_SIZE app setting and keeping the caller's
 * fallback regulator.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.lib.video.bitrate.regulator.BitRateRegulator;
import com.ss.android.ugc.lib.video.bitrate.regulator.Shift;
import com.ss.android.ugc.lib.video.bitrate.regulator.SpeedShiftMonitorFactory;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class BitRateRegulatorFactory implements SpeedShiftMonitorFactory {
    // Set by the hotfix framework; when a patch is present, calls are routed through MossProxy.
    public static IMoss changeQuickRedirect;

    public BitRateRegulatorFactory() {
    }

    @Override
    public BitRateRegulator create(Shift[] shifts, BitRateRegulator fallback) {
        // The queue size is read from settings on every create call and passed as a plain int, so
        // regulators built later pick up a changed setting while ones already built keep the size
        // they got.
        return MossProxy.iS(new Object[]{shifts, fallback}, this, changeQuickRedirect, false, 11295, new Class[]{Shift[].class, BitRateRegulator.class}, BitRateRegulator.class) ? (BitRateRegulator) MossProxy.aD(new Object[]{shifts, fallback}, this, changeQuickRedirect, false, 11295, new Class[]{Shift[].class, BitRateRegulator.class}, BitRateRegulator.class) : new SpeedDoublingRegulator(shifts, null, AppSettingKeys.VIDEO_SPEED_QUEUE_SIZE.getValue().intValue(), fallback, -1);
    }
}
