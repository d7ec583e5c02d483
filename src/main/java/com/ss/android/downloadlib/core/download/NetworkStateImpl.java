/*
 * Gives the download code the clock, connectivity state, mobile download size limits and a way to
 * launch the download handler service, all through NetworkStateProvider. One process-wide instance
 * is built from the application context. Connectivity queries ask the system ConnectivityManager
 * only when the network-state permission is held, and otherwise report null or false. Size limits
 * are delegated to DownloadManagerWrapper.
 */
package com.ss.android.downloadlib.core.download;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.ss.android.downloadlib.util.PermissionUtils;

public class NetworkStateImpl implements NetworkStateProvider {

    /**
     * Created lazily by inst; once it is set, the Context passed to later inst calls is ignored.
     */
    private static NetworkStateImpl sInstance;
    /**
     * The application context rather than the caller's, so the long-lived singleton does not hold
     * on to an Activity.
     */
    private Context appContext;

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Long getMaxBytesOverMobile() {
        return DownloadManagerWrapper.getMaxBytesOverMobile(appContext);
    }

    @Override
    public Long getRecommendedMaxBytesOverMobile() {
        return DownloadManagerWrapper.getRecommendedMaxBytesOverMobile(appContext);
    }

    @Override
    public NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivity = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        // Without the service or the permission, null is returned, which callers cannot tell apart
        // from having no active network.
        if(connectivity != null && PermissionUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            info = connectivity.getActiveNetworkInfo();
            if(info == null && DownloadConstants.LOGVV) {
            }
        }

        return info;
    }

    @Override
    public boolean isNetworkRoaming() {
        boolean isRoaming = false;
        ConnectivityManager connectivity = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivity != null && PermissionUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            final NetworkInfo info = connectivity.getActiveNetworkInfo();
            // Roaming is reported only for a mobile-type connection, so on Wi-Fi the result is
            // false even if the cellular side is roaming.
            final boolean isMobile = info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
            final TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            isRoaming = isMobile && tm.isNetworkRoaming();
            if(DownloadConstants.LOGVV && isRoaming) {
            }
        }

        return isRoaming;
    }

    @Override
    public void startHandlerService(Intent intent) {
        try {
            // setClass replaces any component already on the intent, so callers only need to
            // supply the action and extras. An exception from starting the service is caught here
            // and not passed back to the caller.
            intent.setClass(appContext, DownloadHandlerService.class);
            appContext.startService(intent);
        } catch (Exception e) {
        }
    }

    private NetworkStateImpl(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized NetworkStateImpl inst(Context context) {
        if(sInstance == null) {
            sInstance = new NetworkStateImpl(context);
        }

        return sInstance;
    }
}
