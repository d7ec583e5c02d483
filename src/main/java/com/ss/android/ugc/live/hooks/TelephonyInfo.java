/*
 * Answers device-identity telephony queries with empty strings. After the MossProxy guard, every
 * getter calls printStackTrace with its own label and returns an empty string instead of a line
 * number, subscriber id, device id or serial. getSerial is static and passes null as the guard's
 * receiver, unlike the instance getters. None of these bodies returns null itself.
 */
package com.ss.android.ugc.live.hooks;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TelephonyInfo {
    public static IMoss changeQuickRedirect;

    public static void printStackTrace(String method) {
    }

    public String getLine1Number() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9283, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9283, new Class[0], String.class);
        }
        printStackTrace("getLine1Number");
        // Returns an empty string rather than null, so callers that call length() or equals on the
        // result do not fail.
        return "";
    }

    public String getLine1Number(int subId) {
        if (MossProxy.iS(new Object[]{new Integer(subId)}, this, changeQuickRedirect, false, 9284, new Class[]{Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(subId)}, this, changeQuickRedirect, false, 9284, new Class[]{Integer.TYPE}, String.class);
        }
        // The subscription id reaches only the guard; the body returns the same empty string for
        // any value, including negative ids.
        printStackTrace("getLine1Number: subId");
        return "";
    }

    public String getSubscriberId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9285, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9285, new Class[0], String.class);
        }
        printStackTrace("getSubscriberId");
        return "";
    }

    public String getSubscriberId(int subId) {
        if (MossProxy.iS(new Object[]{new Integer(subId)}, this, changeQuickRedirect, false, 9286, new Class[]{Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(subId)}, this, changeQuickRedirect, false, 9286, new Class[]{Integer.TYPE}, String.class);
        }
        printStackTrace("getSubscriberId subId");
        return "";
    }

    public String getDeviceId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9287, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9287, new Class[0], String.class);
        }
        printStackTrace("getDeviceId");
        return "";
    }

    public static String getSerial() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9288, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9288, new Class[0], String.class);
        }
        printStackTrace("getSerial");
        return "";
    }
}
