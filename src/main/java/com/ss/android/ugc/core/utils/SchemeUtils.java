/*
 * Answers whether a URI scheme string belongs to a fixed set of app schemes. Both checks reject
 * null or empty input and compare case-sensitively, so "SSLOCAL" fails.
 */
package com.ss.android.ugc.core.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashSet;
import java.util.Set;

public class SchemeUtils {
    /**
     * Filled once in the static block and only read after that. isCurrentSchemeAllowed consults
     * this set; isSSScheme does not.
     */
    private static final Set<String> allowedSchemes = new HashSet<>();
    public static IMoss changeQuickRedirect;

    static {
        allowedSchemes.add("snssdk1112");
        allowedSchemes.add("snssdk1350");
        allowedSchemes.add("snssdk143");
        allowedSchemes.add("snssdk1128");
        allowedSchemes.add("snssdk32");
        allowedSchemes.add("snssdk53");
        allowedSchemes.add("snssdk1165");
    }

    public static boolean isCurrentSchemeAllowed(String scheme) {
        if (MossProxy.iS(new Object[]{scheme}, null, changeQuickRedirect, true, 2542, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{scheme}, null, changeQuickRedirect, true, 2542, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(scheme)) {
            return false;
        } else {
            // sslocal passes outright. Any other scheme must start with snssdk and be one of the
            // listed entries, so snssdk143 passes and snssdk999 fails.
            return TextUtils.equals("sslocal", scheme) || (scheme.startsWith("snssdk") && allowedSchemes.contains(scheme));
        }
    }

    public static boolean isSSScheme(String scheme) {
        if (MossProxy.iS(new Object[]{scheme}, null, changeQuickRedirect, true, 2543, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{scheme}, null, changeQuickRedirect, true, 2543, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(scheme)) {
            return false;
        } else {
            // This check is narrower than isCurrentSchemeAllowed: snssdk143 is allowed there but
            // returns false here.
            return TextUtils.equals("sslocal", scheme) || TextUtils.equals("snssdk1112", scheme);
        }
    }
}
