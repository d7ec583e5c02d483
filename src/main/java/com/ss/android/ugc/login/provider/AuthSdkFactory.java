/*
 * Builds the platform-specific AuthSdk for a login platform name and maps the same names to
 * numeric platform id strings. Only "facebook" and "google" are recognised: provideAuthSDK throws
 * for anything else, while getPlatformId returns null, so the two switch tables have to be kept in
 * step when a platform is added.
 */
package com.ss.android.ugc.login.provider;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.login.auth.AuthSdk;
import com.ss.android.ugc.login.provider.facebook.FacebookAuthSdk;
import com.ss.android.ugc.login.provider.google.GoogleAuthSdk;

public class AuthSdkFactory {
    public static IMoss changeQuickRedirect;

    public AuthSdk provideAuthSDK(String platform) {
        // When MossProxy.iS reports true for this method, the result comes from MossProxy.aD and
        // the switch below is skipped; every method in these files starts with this same guard.
        if (MossProxy.iS(new Object[]{platform}, this, changeQuickRedirect, false, 15004, new Class[]{String.class}, AuthSdk.class)) {
            return (AuthSdk) MossProxy.aD(new Object[]{platform}, this, changeQuickRedirect, false, 15004, new Class[]{String.class}, AuthSdk.class);
        }
        // A null platform makes this string switch throw NullPointerException, whereas
        // getPlatformId returns null before switching.
        switch (platform) {
            case "facebook":
                // Facebook needs the application Context from the dependency graph to initialise
                // its SDK; Google takes only a web client id.
                return new FacebookAuthSdk(DependencyHolder.combinationGraph().context(), "YOUR_FACEBOOK_APP_ID");
            case "google":
                return new GoogleAuthSdk("YOUR_GOOGLE_WEB_CLIENT_ID");
            default:
                throw new IllegalArgumentException("app don't support this platform");
        }
    }

    public static String getPlatformId(String platform) {
        if (MossProxy.iS(new Object[]{platform}, null, changeQuickRedirect, true, 15003, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{platform}, null, changeQuickRedirect, true, 15003, new Class[]{String.class}, String.class);
        } else if (TextUtils.isEmpty(platform)) {
            return null;
        } else {
            switch (platform) {
                case "facebook":
                    return "305";
                case "google":
                    return "306";
                default:
                    return null;
            }
        }
    }
}
