package com.ss.android.ugc.core.notch.impl;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.notch.DigHoleScreenChecker;

public class HuaweiNotchSizeChecker implements DigHoleScreenChecker {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean isDigHoleScreen(Context context) {
        boolean z = false;
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 2137, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 2137, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            // The class is loaded through the app's class loader, so devices without it land in a
            // catch and report false.
            Class<?> loadClass = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // hasNotchInScreen is invoked as a static method, so reflection ignores the receiver
            // argument.
            z = ((Boolean) loadClass.getMethod("hasNotchInScreen").invoke(loadClass)).booleanValue();
            return z;
        } catch (ClassNotFoundException e) {
            return z;
        } catch (NoSuchMethodException e2) {
            return z;
        } catch (Exception e3) {
            return z;
        } catch (Throwable th) {
            return z;
        }
    }
}
