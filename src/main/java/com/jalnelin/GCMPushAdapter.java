/*
 * Connects GCM to the push manager through IPushAdapter. Availability depends only on the Google
 * Play services status check, whatever type is passed. Registering starts
 * RegistrationIntentService, which fetches the token, and unregistering stops that service. Alias
 * setting and push tracking do nothing. Exceptions while starting or stopping the service are
 * caught and their stack traces printed, so they never reach the caller.
 */
package com.jalnelin;

import android.content.Context;
import android.content.Intent;

import com.bytedance.common.utility.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ss.android.pushmanager.thirdparty.IPushAdapter;

public class GCMPushAdapter implements IPushAdapter {

    private static String TAG = GCMPushAdapter.class.getSimpleName();


    public GCMPushAdapter() {

    }

    @Override
    public boolean isPushAvailable(Context context, int type) {
        return checkPlayServices(context);
    }

    @Override
    public void unregisterPush(Context context, int type) {
        try {
            Intent gcmIntent = new Intent(context, RegistrationIntentService.class);
            // stopService with an Intent naming this component ends a running
            // RegistrationIntentService; if none is running it just returns false.
            context.stopService(gcmIntent);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public void registerPush(Context context, int type) {
        // A null context returns before anything is logged or started.
        if (context == null)
            return;
        try {
            // Only type 5 starts registration; any other type is ignored without a log line.
            if (type == 5) {
                Logger.e(TAG, "registerGCMPush");
                Intent gcmIntent = new Intent(context, RegistrationIntentService.class);
                context.startService(gcmIntent);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public void setAlias(Context context, String alias, int type) {

    }

    @Override
    public void trackPush(Context context, int type, Object o) {

    }

    private boolean checkPlayServices(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        // Any status other than SUCCESS counts as unavailable, whether or not the user could
        // resolve it, and makes isPushAvailable return false.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                Logger.e(TAG, "This device is not supported google play.");
            } else {
                Logger.e(TAG, "This device is not supported google play.");
            }
            return false;
        }
        Logger.e(TAG, "This device is ** supported ** google play.");
        return true;

    }
}
