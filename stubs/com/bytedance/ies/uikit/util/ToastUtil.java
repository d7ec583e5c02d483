// Stand-in for the maker's uikit util.ToastUtil: short toasts of a text or a text resource.
package com.bytedance.ies.uikit.util;

import android.content.Context;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void displayToast(Context context, String text) {
        com.bytedance.ies.uikit.d.Toasts.displayToast(context, text);
    }

    public static void displayToast(Context context, int textRes) {
        com.bytedance.ies.uikit.d.Toasts.displayToast(context, textRes);
    }
}
