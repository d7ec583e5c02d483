/*
 * Reports a notch by reflectively calling the static android.util.FtFeature.isFeatureSupport with
 * the integer 32 and returning its Boolean answer.
 */
package com.ss.android.ugc.core.notch.impl;

import android.content.Context;

import com.bytedance.common.utility.reflect.Reflect;
import com.bytedance.common.utility.reflect.ReflectException;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.notch.DigHoleScreenChecker;

public class FtFeatureNotchChecker implements DigHoleScreenChecker {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean isDigHoleScreen(final Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 2140, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 2140, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            // The parameter type is declared as Integer, so the lookup must match a method with
            // that boxed parameter type.
            return (Boolean) Reflect.on("android.util.FtFeature").call("isFeatureSupport", new Class[]{Integer.class}, Integer.valueOf(32)).get();
        } catch (ReflectException e) {
            // A ReflectException from the lookup or the call, such as when the class is missing on
            // the device, gives false.
            return false;
        }
    }
}
