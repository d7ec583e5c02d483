/*
 * Delegates authorization to a per-platform AuthSdk obtained from AuthSdkFactory. auth chooses and
 * stores the SDK, and onActivityResult forwards results to that stored SDK, so the calls must come
 * in that order on the same instance. Both methods first let MossProxy take over the call when its
 * check returns true.
 */
package com.ss.android.ugc.login.auth;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.login.provider.AuthSdkFactory;

public class AuthManagerImpl implements AuthManager {
    /**
     * Null until auth runs. After that it holds the SDK for the most recent platform, so a result
     * for an earlier request goes to the later SDK.
     */
    private AuthSdk authSdk;
    private AuthSdkFactory sdk;
    public static IMoss changeQuickRedirect;

    public AuthManagerImpl(AuthSdkFactory sdk) {
        this.sdk = sdk;
    }

    @Override
    public void auth(String platform, Activity activity, int requestCode, AuthCallback authCallback) {
        // When iS returns true, aD receives the same arguments and the method returns without
        // choosing an SDK.
        if (MossProxy.iS(new Object[]{platform, activity, new Integer(requestCode), authCallback}, this, changeQuickRedirect, false, 14596, new Class[]{String.class, Activity.class, Integer.TYPE, AuthCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{platform, activity, new Integer(requestCode), authCallback}, this, changeQuickRedirect, false, 14596, new Class[]{String.class, Activity.class, Integer.TYPE, AuthCallback.class}, Void.TYPE);
            return;
        }
        authSdk = sdk.provideAuthSDK(platform);
        authSdk.auth(activity, requestCode, authCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 14597, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 14597, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
        } else if (authSdk != null) {
            authSdk.onActivityResult(requestCode, resultCode, data);
        }
    }
}
