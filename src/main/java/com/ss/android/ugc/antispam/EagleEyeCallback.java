/*
 * Answers EagleEye's queries about the app and device. Channel and version come from the injected
 * AppContext, the device id from AppLog, the network type from NetworkUtils and the location from
 * LocationService. AntiSpamServiceImpl.initEagleEye creates one instance and registers it before
 * EagleEye.init. deviceId and networkType turn a null into an empty string. huoshanId, userId and
 * nickName return an empty string.
 */
package com.ss.android.ugc.antispam;

import android.content.Context;
import android.location.Address;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.EagleEye;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.depend.location.LocationService;

public class EagleEyeCallback implements EagleEye.IEagleEyeInterface {
    public static IMoss changeQuickRedirect;
    private Context context;
    private AppContext appInfo;
    /**
     * Read only by location, each time it is called.
     */
    private LocationService locationProvider;

    public EagleEyeCallback(Context context, AppContext appInfo, LocationService locationProvider) {
        this.context = context;
        this.appInfo = appInfo;
        this.locationProvider = locationProvider;
    }

    @Override
    public String channel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 59, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 59, new Class[0], String.class);
        }
        // Passed through as given; unlike deviceId, a null channel is not replaced.
        return this.appInfo.getChannel();
    }

    @Override
    public String appVersion() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 60, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 60, new Class[0], String.class);
        }
        return this.appInfo.getVersion();
    }

    @Override
    public String deviceId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 57, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 57, new Class[0], String.class);
        }
        // Read from AppLog on each call rather than stored, so the current value is used.
        String serverDeviceId = AppLog.getServerDeviceId();
        return serverDeviceId == null ? "" : serverDeviceId;
    }

    @Override
    public String networkType() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 58, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 58, new Class[0], String.class);
        }
        // Computed from the stored context on each call.
        String networkAccessType = NetworkUtils.getNetworkAccessType(this.context);
        return networkAccessType == null ? "" : networkAccessType;
    }

    @Override
    public String huoshanId() {
        return "";
    }

    @Override
    public String userId() {
        return "";
    }

    @Override
    public String nickName() {
        return "";
    }

    @Override
    public Pair<Double, Double> location() {
        // Stays null and is returned only when reading the address throws.
        Pair<Double, Double> pair = null;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 61, new Class[0], Pair.class)) {
            return (Pair) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 61, new Class[0], Pair.class);
        }
        try {
            Address address = this.locationProvider.getAddress();
            // A missing address still yields a pair: getAddress returning null gives (0.0, 0.0)
            // rather than null.
            double latitude = 0.0d;
            double longitude = 0.0d;
            if (address != null) {
                latitude = address.getLatitude();
                longitude = address.getLongitude();
            }
            // The pair holds latitude first, then longitude.
            return new Pair(Double.valueOf(latitude), Double.valueOf(longitude));
        } catch (Throwable e) {
            return pair;
        }
    }
}
