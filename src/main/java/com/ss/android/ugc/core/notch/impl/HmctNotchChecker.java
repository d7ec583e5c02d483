/*
 * Decides whether there is a notch from two system properties, a notch height and a notch width,
 * read through SystemPropUtils.
 */
package com.ss.android.ugc.core.notch.impl;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.notch.DigHoleScreenChecker;
import com.ss.android.ugc.core.utils.SystemPropUtils;

public class HmctNotchChecker implements DigHoleScreenChecker {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean isDigHoleScreen(final Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 2136, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 2136, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            String notchHeight = SystemPropUtils.getProp("ro.hmct.notch_height");
            String notchWidth = SystemPropUtils.getProp("ro.hmct.notch_width");
            // True only when both trimmed values are non-empty and not exactly "0". For example,
            // height "80" with width "0" gives false, while height " 80 " with width "300" gives
            // true. Any other text, even "00", counts as a notch.
            return (TextUtils.equals(notchHeight.trim(), "0") || TextUtils.isEmpty(notchHeight.trim()) || TextUtils.equals(notchWidth.trim(), "0") || TextUtils.isEmpty(notchWidth.trim())) ? false : true;
        } catch (Exception e) {
            // Any exception while reading or trimming the values gives false. For example, if
            // getProp returned null, trim would throw.
            return false;
        }
    }
}
