/*
 * Treats the screen as notched when the integer system property persist.sys.notchui.enable reads
 * exactly 1, using 0 as the default.
 */
package com.ss.android.ugc.core.notch.impl;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.notch.DigHoleScreenChecker;
import com.ss.android.ugc.core.utils.SystemPropUtils;

public class NotchUiPropChecker implements DigHoleScreenChecker {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean isDigHoleScreen(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 2135, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 2135, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        int i = SystemPropUtils.getInt("persist.sys.notchui.enable", 0);
        // Only 1 counts. A value of 0, the default, or any other number such as 2 returns false.
        return i == 1;
    }
}
