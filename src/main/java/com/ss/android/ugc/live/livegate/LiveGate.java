/*
 * Exposes one static check, canShowUpdate. It returns true only when the ENABLE_LIVE setting
 * equals 1, and false for any other value. When MossProxy.iS returns true, MossProxy.aD supplies
 * the result instead.
 */
package com.ss.android.ugc.live.livegate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class LiveGate {

    public static IMoss changeQuickRedirect;

    public static boolean canShowUpdate() {

        boolean isLiveUpdate = false;

        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9357, new Class[]{}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9357, new Class[]{}, Boolean.TYPE)).booleanValue();
        }

        if (AppSettingKeys.ENABLE_LIVE.getValue() != 1) {
            return isLiveUpdate;
        }else {
            return true;
        }


    }



}
