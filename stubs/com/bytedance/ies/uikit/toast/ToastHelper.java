// Stand-in for the maker's uikit toast.ToastHelper: short toasts of a text or a text resource.
package com.bytedance.ies.uikit.toast;

import android.content.Context;

public final class ToastHelper {
    private ToastHelper() {
    }

    public static void displayToast(Context context, String text) {
        com.bytedance.ies.uikit.d.Toasts.displayToast(context, text);
    }

    public static void displayToast(Context context, int textRes) {
        com.bytedance.ies.uikit.d.Toasts.displayToast(context, textRes);
    }
}
