/*
 * Loads a vendor utility class by name through the context's class loader and asks it whether the
 * screen has a notch. Any failure is treated as no notch.
 */
package com.ss.android.ugc.core.notch.impl;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.notch.DigHoleScreenChecker;

public class HuaweiNotchSizeChecker implements DigHoleScreenChecker {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean isDigHoleScreen(Context context) {
        // Stays false unless the reflective call completes, so every catch branch returns false.
        boolean hasNotch = false;
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 2137, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 2137, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            // A null context throws NullPointerException here, which the Exception branch turns
            // into false.
            Class<?> loadClass = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // The method is looked up with no parameters, and the Class object is passed as the
            // receiver, which invoke ignores only for a static method.
            hasNotch = ((Boolean) loadClass.getMethod("hasNotchInScreen").invoke(loadClass)).booleanValue();
            return hasNotch;
        } catch (ClassNotFoundException e) {
            return hasNotch;
        } catch (NoSuchMethodException e2) {
            return hasNotch;
        } catch (Exception e3) {
            return hasNotch;
        } catch (Throwable th) {
            return hasNotch;
        }
    }
}
