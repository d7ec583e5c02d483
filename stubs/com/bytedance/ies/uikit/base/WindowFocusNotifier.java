// Stand-in for the maker's uikit WindowFocusNotifier: one app-wide listener told of every base activity's window focus.
package com.bytedance.ies.uikit.base;

import android.app.Activity;

public final class WindowFocusNotifier {
    public interface OnWindowFocusChangedListener {
        void onWindowFocusChanged(Activity activity, boolean hasFocus);
    }

    private static volatile OnWindowFocusChangedListener sListener;

    private WindowFocusNotifier() {
    }

    public static void setWindowFocusLisenter(OnWindowFocusChangedListener listener) {
        sListener = listener;
    }

    static void notifyFocus(Activity activity, boolean hasFocus) {
        OnWindowFocusChangedListener listener = sListener;
        if (listener != null) {
            listener.onWindowFocusChanged(activity, hasFocus);
        }
    }
}
