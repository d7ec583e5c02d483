/*
 * Reports a notch when the package manager declares a named system feature, and falls back to
 * false if the query throws.
 */
package com.ss.android.ugc.core.notch.impl;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.notch.DigHoleScreenChecker;

public class OppoNotchChecker implements DigHoleScreenChecker {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean isDigHoleScreen(Context context) {
        boolean hasNotch = false;
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 2138, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 2138, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            // hasSystemFeature returns false for a feature that is not declared. An exception,
            // including one from a null context, is swallowed and leaves hasNotch false.
            hasNotch = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Exception e) {
        }
        return hasNotch;
    }
}
