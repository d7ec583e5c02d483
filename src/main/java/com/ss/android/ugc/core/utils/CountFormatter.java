/*
 * Turns a count into a short display string. getDisplayCount only dispatches on a build flag. Each
 * private formatter walks its bands from small to large and passes the scaled quotient to
 * TimeFormatHelper with one or zero decimals.
 */
package com.ss.android.ugc.core.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;

public class CountFormatter {
    public static IMoss changeQuickRedirect;

    /**
     * IS_I18N picks the units: k and m when it is set, 万, 千万 and 亿 otherwise. Negative counts take
     * the plain-number branch in both cases.
     */
    public static String getDisplayCount(long count) {
        if (MossProxy.iS(new Object[]{new Long(count)}, null, changeQuickRedirect, true, 2256, new Class[]{Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(count)}, null, changeQuickRedirect, true, 2256, new Class[]{Long.TYPE}, String.class);
        } else if (AppConfig2.IS_I18N) {
            return formatCountI18n(count);
        } else {
            return formatCountCn(count);
        }
    }

    private static final String formatCountCn(long count) {
        if (MossProxy.iS(new Object[]{new Long(count)}, null, changeQuickRedirect, true, 2257, new Class[]{Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(count)}, null, changeQuickRedirect, true, 2257, new Class[]{Long.TYPE}, String.class);
        } else if (count < 10000) {
            return String.valueOf(count);
        } else {
            // Bands by example: 12345 gives 1.2345 and 1.2万. 123456 gives 12.3456, shown with no
            // decimals as 12万. 12345678 gives 1.2千万, and 123456789 gives 1.2亿.
            if (count < 100000) {
                return TimeFormatHelper.format("%.1f", Double.valueOf(((double) count) * 1.0d / 10000.0d)) + "万";
            } else if (count < 10000000) {
                return TimeFormatHelper.format("%.0f", Double.valueOf(((double) count) * 1.0d / 10000.0d)) + "万";
            } else if (count < 100000000) {
                return TimeFormatHelper.format("%.1f", Double.valueOf(((double) count) * 1.0d / 1.0E7d)) + "千万";
            } else {
                return TimeFormatHelper.format("%.1f", Double.valueOf(((double) count) * 1.0d / 1.0E8d)) + "亿";
            }
        }
    }

    private static String formatCountI18n(long count) {
        if (MossProxy.iS(new Object[]{new Long(count)}, null, changeQuickRedirect, true, 2258, new Class[]{Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(count)}, null, changeQuickRedirect, true, 2258, new Class[]{Long.TYPE}, String.class);
        } else if (count < 1000) {
            return String.valueOf(count);
        } else {
            // By example: 45600 gives 45.6k, and 123456 gives 123k with no decimals. 2500000 gives
            // 2.5m. There is no unit above m, so 3000000000 gives 3000.0m.
            if (count < 100000) {
                return TimeFormatHelper.format("%.1f", Double.valueOf(((double) count) * 1.0d / 1000.0d)) + "k";
            } else if (count < 1000000) {
                return TimeFormatHelper.format("%.0f", Double.valueOf(((double) count) * 1.0d / 1000.0d)) + "k";
            } else {
                return TimeFormatHelper.format("%.1f", Double.valueOf(((double) count) * 1.0d / 1000000.0d)) + "m";
            }
        }
    }
}
