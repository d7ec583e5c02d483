/*
 * Null-tolerant helpers for equality, hashing and default values on arbitrary objects.
 */
package com.ss.android.ugc.core.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Arrays;

public class ObjectUtils {
    public static IMoss changeQuickRedirect;

    public static boolean nonNull(Object object) {
        return object != null;
    }

    public static boolean equals(Object a, Object b) {
        if (MossProxy.iS(new Object[]{a, b}, null, changeQuickRedirect, true, 2417, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{a, b}, null, changeQuickRedirect, true, 2417, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Two nulls compare equal, and a null a with a non-null b gives false without calling
        // equals.
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... objects) {
        if (MossProxy.iS(new Object[]{objects}, null, changeQuickRedirect, true, 2418, new Class[]{Object[].class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{objects}, null, changeQuickRedirect, true, 2418, new Class[]{Object[].class}, Integer.TYPE)).intValue();
        }
        // Combines the elements in order with Arrays.hashCode. No arguments give 1, a single null
        // element gives 31 (31*1+0), and a null array gives 0.
        return Arrays.hashCode(objects);
    }

    public static <T> T getOrDefault(T object, T defaultObject) {
        // defaultObject is returned only when object is null.
        return object != null ? object : defaultObject;
    }
}
