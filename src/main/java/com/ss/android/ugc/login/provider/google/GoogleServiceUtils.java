/*
 * Static helpers that ask GoogleApiAvailability for the Play services status of a context: the raw
 * status code, whether that code equals 0, and a readable error text.
 * GoogleAuthSdk.onActivityResult uses all three to decide between parsing the sign-in result and
 * reporting the service error. Each call queries availability afresh, so the values reflect the
 * state at the moment of the call.
 */
package com.ss.android.ugc.login.provider.google;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleServiceUtils {
    public static IMoss changeQuickRedirect;

    public static int getGoogleServiceCode(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 15023, new Class[]{Context.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 15023, new Class[]{Context.class}, Integer.TYPE)).intValue();
        }
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    public static boolean googleServiceEable(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 15022, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 15022, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        } else if (getGoogleServiceCode(context) == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static String getErrorString(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 15024, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 15024, new Class[]{Context.class}, String.class);
        }
        // Queries the status again and puts "Google Service " in front of the library's error text
        // for the current code.
        return "Google Service " + GoogleApiAvailability.getInstance().getErrorString(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context));
    }
}
