/*
 * Detects a notch by device model alone, with an exact match of Build.MODEL against a fixed list.
 */
package com.ss.android.ugc.core.notch.impl;

import android.content.Context;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.notch.DigHoleScreenChecker;

import java.util.Arrays;
import java.util.List;

public class OnePlusDeviceChecker implements DigHoleScreenChecker {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean isDigHoleScreen(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 2139, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 2139, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        // contains compares with String.equals, so a model string that differs in case or has
        // extra spaces does not match.
        return DEVICES.contains(Build.MODEL);
    }
    /**
     * Arrays.asList gives a fixed-size list whose add and remove throw, so new models have to be
     * added to this initializer.
     */
    public static final List<String> DEVICES = Arrays.asList("ONEPLUS A6000");

}
