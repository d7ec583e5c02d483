// Stand-in for the maker's uikit toast helpers (text, text resource, custom layout).
package com.bytedance.ies.uikit.d;

import android.content.Context;
import android.widget.Toast;

public final class Toasts {
    private Toasts() {
    }

    public static void displayToast(Context context, String text) {
        if (context != null && text != null && text.length() > 0) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void displayToast(Context context, int textRes) {
        if (context != null) {
            displayToast(context, context.getString(textRes));
        }
    }

    public static void displayToast(Context context, int layoutId, com.bytedance.ies.uikit.c.OnViewInflatedListener inflater) {
        if (context != null) {
            new com.bytedance.ies.uikit.c.CustomToast(context).showToast(layoutId, inflater);
        }
    }
}
