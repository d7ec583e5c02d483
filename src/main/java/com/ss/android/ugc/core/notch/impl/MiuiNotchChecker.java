/*
 * Reads the integer system property ro.miui.notch and reports a notch only when it equals 1.
 */
package com.ss.android.ugc.core.notch.impl;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.notch.DigHoleScreenChecker;
import com.ss.android.ugc.core.utils.SystemPropUtils;

public class MiuiNotchChecker implements DigHoleScreenChecker {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean isDigHoleScreen(Context context) {
        boolean hasNotch = false;
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 2141, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 2141, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        // Anything other than 1 means no notch, including the default 0 given here; for example, a
        // value of 2 gives false.
        int i = SystemPropUtils.getInt("ro.miui.notch", 0);
        if (i == 1) {
            hasNotch = true;
        }
        return hasNotch;
    }
}
