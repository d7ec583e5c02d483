/*
 * Reads a named Android system property by reflection and can parse it as an int, with getInt
 * building on getProp. Failures never throw: getProp falls back to an empty string and getInt to
 * the caller's default. Both methods first defer to MossProxy.aD when MossProxy.iS accepts the
 * call.
 */
package com.ss.android.ugc.core.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Method;

/**
 * Reads Android system properties through {@code android.os.SystemProperties}.
 */
public class SystemPropUtils {
    public static IMoss changeQuickRedirect;

    public static String getProp(String name) {
        if (MossProxy.iS(new Object[]{name}, null, changeQuickRedirect, true, 2463, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{name}, null, changeQuickRedirect, true, 2463, new Class[]{String.class}, String.class);
        }
        // Callers get this empty string when the class or method can't be found or the call fails,
        // since every Exception is swallowed.
        String prop = "";
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getDeclaredMethod("get", String.class);
            // get is static, so the Class object passed as receiver is ignored by invoke.
            prop = (String) get.invoke(systemProperties, name);
        } catch (final Exception ignored) {
        }
        return prop;
    }

    /**
     * Reads a numeric property, returning {@code defaultValue} when unavailable.
     */
    public static int getInt(String name, int defaultValue) {
        if (MossProxy.iS(new Object[]{name, new Integer(defaultValue)}, null, changeQuickRedirect, true, 2464, new Class[]{String.class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{name, new Integer(defaultValue)}, null, changeQuickRedirect, true, 2464, new Class[]{String.class, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        int value = defaultValue;
        try {
            // Surrounding whitespace is trimmed first, so " 42 " yields 42; an empty or
            // non-numeric value, such as the "" from a failed lookup, throws NumberFormatException
            // and leaves defaultValue.
            value = Integer.parseInt(getProp(name)
                .trim());
        } catch (final NumberFormatException ignored) {
        }
        return value;
    }
}
