/*
 * Hooks the toast through ToastUtils and shows it, ignoring any exception from either step.
 */
package com.ss.android.ugc;

import android.widget.Toast;

import com.ss.android.ugc.core.utils.ToastUtils;

public class ToastShowHelper {
    static void showHookedToast(Toast toast) {
        try {
            ToastUtils.hookToast(toast).show();
        } catch (Exception e) {}
    }
}
