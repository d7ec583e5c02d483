/*
 * Same as SafeToastDisplayer: shows through ToastUtils.hookToast, dropping any Exception.
 */
package com.bytedance.sso.lark;

import android.widget.Toast;

import com.ss.android.ugc.core.utils.ToastUtils;

public class SafeToastShower {
    static void showSafely(Toast toast) {
        try {
            ToastUtils.hookToast(toast).show();
        } catch (Exception e) {
        }
    }
}
