package com.ss.android.ugc.live.detail.ui;

import android.widget.Toast;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ToastUtils {
    public static IMoss changeQuickRedirect;

    public ToastUtils() {
    }

    /**
     * Shows the toast through ToastUtils.hookToast. Any exception is swallowed, so finishWithError goes
     * on to log and finish the activity.
     */
    static void showToast(Toast toast) {
        if (MossProxy.iS(new Object[]{toast}, (Object)null, changeQuickRedirect, true, 5629, new Class[]{Toast.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{toast}, (Object)null, changeQuickRedirect, true, 5629, new Class[]{Toast.class}, Void.TYPE);
        } else {
            try {
                com.ss.android.ugc.core.utils.ToastUtils.hookToast(toast).show();
            } catch (Exception ignored) {
                // a failing toast is not fatal
            }

        }
    }
}
