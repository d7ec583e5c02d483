/*
 * Answers whether the video detail style setting equals 10 or 0, reading
 * AppSettingKeys.VIDEO_DETAIL_STYLE once into a static field both checks share; any other value
 * makes both return false, and later setting changes are not picked up.
 */
package com.ss.android.ugc.live.detail.style;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class DetailStyle {
    public static IMoss changeQuickRedirect;
    // Cached VIDEO_DETAIL_STYLE value; -1 until first read.
    private static int cachedStyle;

    static {
        DetailStyle.cachedStyle = -1;
    }

    public DetailStyle() {
        super();
    }

    public static boolean isNew10() {
        // Static methods pass null and true to MossProxy.iS where the instance classes pass this
        // and false.
        if(!MossProxy.iS(new Object[0], null, DetailStyle.changeQuickRedirect, true, 5042, new Class[0], Boolean.TYPE)) {
            // Either check may run first, so each repeats the lazy read; a setting that is itself
            // -1 is fetched again on every call.
            if(DetailStyle.cachedStyle == -1) {
                DetailStyle.cachedStyle = AppSettingKeys.VIDEO_DETAIL_STYLE.getValue().intValue();
            }

            return DetailStyle.cachedStyle == 10;
        }

        return (boolean) (((Boolean) MossProxy.aD(new Object[0], null, DetailStyle.changeQuickRedirect, true, 5042, new Class[0], Boolean.TYPE)));
    }

    public static boolean isOld() {
        if(!MossProxy.iS(new Object[0], null, DetailStyle.changeQuickRedirect, true, 5041, new Class[0], Boolean.TYPE)) {
            if(DetailStyle.cachedStyle == -1) {
                DetailStyle.cachedStyle = AppSettingKeys.VIDEO_DETAIL_STYLE.getValue().intValue();
            }

            return DetailStyle.cachedStyle == 0;
        }

        return (boolean) (((Boolean) MossProxy.aD(new Object[0], null, DetailStyle.changeQuickRedirect, true, 5041, new Class[0], Boolean.TYPE)));
    }
}
