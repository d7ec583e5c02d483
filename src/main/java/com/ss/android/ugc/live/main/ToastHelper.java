/*
 * Shows a Toast after passing it through ToastUtils.hookToast, ignoring any exception raised along
 * the way.
 */
package com.ss.android.ugc.live.main;

import android.widget.Toast;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.ToastUtils;

public class ToastHelper {
    public static IMoss changeQuickRedirect;

    static void showToast(Toast toast) {
        // This method is static, so null is passed as the receiver in both MossProxy calls.
        if (MossProxy.iS(new Object[]{toast}, (Object) null, changeQuickRedirect, true, 9380, new Class[]{Toast.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{toast}, (Object) null, changeQuickRedirect, true, 9380, new Class[]{Toast.class}, Void.TYPE);
        } else {
            try {
                // The toast that is shown is the one hookToast returns. An exception from either
                // call, or a null return that fails at show, ends in the catch.
                Toast hooked = ToastUtils.hookToast(toast);
                hooked.show();
            } catch (Exception ignored) {
                // failures while showing the toast are ignored
            }

        }
    }
}
