/*
 * Shows a Toast after passing it through ToastUtils.hookToast; GoogleAuthSdk uses it to display
 * the Play services error. Any exception from hooking or showing is caught and dropped, so a
 * failing toast never interrupts handling of the sign-in result.
 */
package com.ss.android.ugc.login.provider.google;

import android.widget.Toast;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.ToastUtils;

public class ToastHelper {
    public static IMoss changeQuickRedirect;

    static void showToast(Toast t) {
        if (MossProxy.iS(new Object[]{t}, null, changeQuickRedirect, true, 15020, new Class[]{Toast.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, null, changeQuickRedirect, true, 15020, new Class[]{Toast.class}, Void.TYPE);
            return;
        }
        try {
            ToastUtils.hookToast(t).show();
        } catch (Exception e) {
        }
    }
}
