/*
 * Wraps one BitRateUrls entry from the media model so the bit-rate regulator library can use it as
 * a BitRate; each getter forwards to the wrapped entry unless the MossProxy check redirects the
 * call.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.BitRateUrls;
import com.ss.android.ugc.lib.video.bitrate.regulator.model.BitRate;

public class MediaBitRateItem implements BitRate {
    // Set by the hotfix framework; when a patch is present, calls are routed through MossProxy.
    public static IMoss changeQuickRedirect;
    /**
     * Holds the entry that every getter reads; it is not null-checked, so a null entry makes each
     * getter throw NullPointerException.
     */
    BitRateUrls item;

    public MediaBitRateItem(BitRateUrls item) {
        this.item = item;
    }

    @Override
    public int getBitRate() {
        // Values are read from the entry on each call rather than copied in the constructor, so
        // later changes to the BitRateUrls show through.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11296, new Class[0], Integer.TYPE) ? (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11296, new Class[0], Integer.TYPE) : this.item.getBitRate();
    }

    @Override
    public String getGearName() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11297, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11297, new Class[0], String.class) : this.item.getGearName();
    }

    @Override
    public int getQualityType() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11298, new Class[0], Integer.TYPE) ? (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11298, new Class[0], Integer.TYPE) : this.item.getQualityType();
    }
}
