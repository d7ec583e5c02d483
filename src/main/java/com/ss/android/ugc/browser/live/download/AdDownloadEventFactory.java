package com.ss.android.ugc.browser.live.download;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ad.download.api.AdDownloadEventConfig;

public class AdDownloadEventFactory {
    public static IMoss changeQuickRedirect;

    /**
     * The boolean is boxed as a Byte (1 or 0) for the redirect call. The same tag tag is used for
     * both button and item clicks.
     */
    public static AdDownloadEventConfig createH5AppAdDownloadEvent(String tag, boolean enableNoChargeClickEvent) {
        if (MossProxy.iS(new Object[]{tag, new Byte(enableNoChargeClickEvent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 295, new Class[]{String.class, Boolean.TYPE}, AdDownloadEventConfig.class)) {
            return (AdDownloadEventConfig) MossProxy.aD(new Object[]{tag, new Byte(enableNoChargeClickEvent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 295, new Class[]{String.class, Boolean.TYPE}, AdDownloadEventConfig.class);
        }
        // The labels are fixed "_detail" variants and the scene is always 1. Plain click and V3
        // events are off, and only the no-charge click event follows enableNoChargeClickEvent.
        return new AdDownloadEventConfig.Builder().setClickButtonTag(tag).setClickItemTag(tag).setClickStartLabel("click_start_detail").setClickPauseLabel("click_pause_detail").setClickContinueLabel("click_continue_detail").setClickInstallLabel("click_install_detail").setClickOpenLabel("click_open_detail").setStorageDenyLabel("storage_deny_detail").setDownloadScene(1).setIsEnableClickEvent(false).setIsEnableNoChargeClickEvent(enableNoChargeClickEvent).setIsEnableV3Event(false).build();
    }
}
