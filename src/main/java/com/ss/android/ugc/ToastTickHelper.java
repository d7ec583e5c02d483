/*
 * Hooks and shows the toast on each countdown tick, discarding any exception thrown.
 */
package com.ss.android.ugc;

import android.widget.Toast;

import com.ss.android.ugc.core.utils.ToastUtils;

public class ToastTickHelper {
    static void showHookedToast(Toast toast) {
        try {
            ToastUtils.hookToast(toast).show();
        } catch (Exception e) {}
    }
}
