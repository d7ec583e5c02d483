/*
 * Reports the build as international: isI18n compares two identical literals, so it returns true.
 */
package com.ss.android.deviceregister;

public class I18nChecker {
    public static boolean isI18n() {
        return "global".equals("global");
    }
}
