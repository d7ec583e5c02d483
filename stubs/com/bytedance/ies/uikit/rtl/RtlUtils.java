// Stand-in for the maker's uikit RtlUtils: whether the app is laid out right-to-left.
package com.bytedance.ies.uikit.rtl;

import android.content.Context;
import android.view.View;

public final class RtlUtils {
    private RtlUtils() {
    }

    public static boolean isAppRTL(Context context) {
        return context != null
                && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
