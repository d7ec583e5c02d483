// Stand-in for the maker's uikit util.RtlUtils: whether the app is laid out right-to-left.
package com.bytedance.ies.uikit.util;

import android.content.Context;

public final class RtlUtils {
    private RtlUtils() {
    }

    public static boolean isAppRTL(Context context) {
        return com.bytedance.ies.uikit.rtl.RtlUtils.isAppRTL(context);
    }
}
