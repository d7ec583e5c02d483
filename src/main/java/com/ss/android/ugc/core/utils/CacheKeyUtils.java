/*
 * Compares id strings after mapping each to one canonical form, so ids written with or without a
 * suffix after "_" can match; normalizeId does the mapping and equal compares the results.
 */
package com.ss.android.ugc.core.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CacheKeyUtils {
    public static IMoss changeQuickRedirect;

    /**
     * A null or empty id becomes "-1", and an id with no "_" gets "_0" appended: "123" gives
     * "123_0", null gives "-1_0", and "123_5" is returned unchanged.
     */
    private static String normalizeId(String id) {
        if (MossProxy.iS(new Object[]{id}, null, changeQuickRedirect, true, 2389, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{id}, null, changeQuickRedirect, true, 2389, new Class[]{String.class}, String.class);
        }
        String key = id;
        if (TextUtils.isEmpty(key)) {
            key = String.valueOf(-1);
        }
        if (!key.contains("_")) {
            return TextUtils.concat(new CharSequence[]{key, "_", String.valueOf(0)}).toString();
        }
        return key;
    }

    /**
     * Compares normalized forms, so equal("123", "123_0") and equal(null, "") are both true.
     */
    public static boolean equal(String id1, String id2) {
        return MossProxy.iS(new Object[]{id1, id2}, null, changeQuickRedirect, true, 2388, new Class[]{String.class, String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{id1, id2}, null, changeQuickRedirect, true, 2388, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue() : TextUtils.equals(normalizeId(id1), normalizeId(id2));
    }
}
