/*
 * Shows a Toast after passing it through the core ToastUtils.hookToast.
 */
package com.ss.android.ugc.live.manager.block;

import android.widget.Toast;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ToastUtils {
    public static IMoss changeQuickRedirect;

    static void showToast(Toast toast) {
        if (MossProxy.iS(new Object[]{toast}, null, changeQuickRedirect, true, 9916, new Class[]{Toast.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{toast}, null, changeQuickRedirect, true, 9916, new Class[]{Toast.class}, Void.TYPE);
            return;
        }
        try {
            // show is called on whatever hookToast returns, not on the toast passed in directly.
            com.ss.android.ugc.core.utils.ToastUtils.hookToast(toast).show();
        } catch (Exception e) {
            // failures while showing the toast are ignored
        }
    }
}
