// Stand-in for the maker's uikit obfuscated d.c: whether the app is laid out right-to-left.
package com.bytedance.ies.uikit.d;

import android.content.Context;

public final class c {
    private c() {
    }

    public static boolean isAppRTL(Context context) {
        return com.bytedance.ies.uikit.rtl.RtlUtils.isAppRTL(context);
    }
}
