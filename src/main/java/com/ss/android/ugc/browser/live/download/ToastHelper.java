/*
 * Shows a Toast after passing it through ToastUtils.hookToast, catching any Exception so that a
 * failed toast does not reach the caller.
 */
package com.ss.android.ugc.browser.live.download;

import android.widget.Toast;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.ToastUtils;

public class ToastHelper {
    public static IMoss changeQuickRedirect;

    /**
     * Package-private; DownloadUtils calls it for its failure and start messages.
     */
    static void showToast(Toast toast) {
        if (MossProxy.iS(new Object[]{toast}, null, changeQuickRedirect, true, 302, new Class[]{Toast.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{toast}, null, changeQuickRedirect, true, 302, new Class[]{Toast.class}, Void.TYPE);
            return;
        }
        try {
            ToastUtils.hookToast(toast).show();
        } catch (Exception e) {
        }
    }
}
