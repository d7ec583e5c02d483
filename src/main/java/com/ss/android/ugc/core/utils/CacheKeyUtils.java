package com.ss.android.ugc.core.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CacheKeyUtils {
    public static IMoss changeQuickRedirect;

    /**
     * A null or empty id becomes "-1", and any id without an underscore gains a "_0" suffix. So
     * "123" and "123_0" normalize alike, and null, "", "-1" and "-1_0" all become "-1_0".
     */
    private static String normalizeId(String id) {
        if (MossProxy.iS(new Object[]{id}, null, changeQuickRedirect, true, 2389, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{id}, null, changeQuickRedirect, true, 2389, new Class[]{String.class}, String.class);
        }
        String str = id;
        if (TextUtils.isEmpty(str)) {
            str = String.valueOf(-1);
        }
        if (!str.contains("_")) {
            return TextUtils.concat(new CharSequence[]{str, "_", String.valueOf(0)}).toString();
        }
        return str;
    }

    /**
     * Ids are compared after normalization, so a missing "_0" suffix does not make two ids differ.
     */
    public static boolean equal(String id1, String id2) {
        return MossProxy.iS(new Object[]{id1, id2}, null, changeQuickRedirect, true, 2388, new Class[]{String.class, String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{id1, id2}, null, changeQuickRedirect, true, 2388, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue() : TextUtils.equals(normalizeId(id1), normalizeId(id2));
    }
}
