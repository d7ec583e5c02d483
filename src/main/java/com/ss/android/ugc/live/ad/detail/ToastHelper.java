/*
 * Shows a toast via ToastUtils.hookToast and swallows any exception, so toast failures never reach
 * the caller.
 */
package com.ss.android.ugc.live.ad.detail;

import android.widget.Toast;

import com.ss.android.ugc.core.utils.ToastUtils;

public class ToastHelper {
    static void showToast(Toast toast) {
        try {
            ToastUtils.hookToast(toast).show();
        } catch (Exception e) {
            //ignore
        }
    }
}
