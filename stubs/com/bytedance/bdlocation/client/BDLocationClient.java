// Stand-in for the maker's location client: takes the device's last known location, within the cache time.
package com.bytedance.bdlocation.client;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.bytedance.bdlocation.BDLocation;

public class BDLocationClient {
    private final String tag;
    private int locationMode;
    private long locationTimeOut;
    private long maxCacheTime;
    private BDLocation cache;
    private long cacheTime;

    public interface Callback {
        void onLocationChanged(BDLocation location);

        void onError(BDLocationException e);
    }

    public BDLocationClient(String tag) {
        this.tag = tag;
    }

    public BDLocationClient setLocationMode(int locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public BDLocationClient setLocationTimeOut(long locationTimeOut) {
        this.locationTimeOut = locationTimeOut;
        return this;
    }

    public BDLocationClient setMaxCacheTime(long maxCacheTime) {
        this.maxCacheTime = maxCacheTime;
        return this;
    }

    public synchronized BDLocation getCache() {
        return cache;
    }

    public void getLocation(Callback callback) {
        synchronized (this) {
            if (cache != null && System.currentTimeMillis() - cacheTime < maxCacheTime) {
                callback.onLocationChanged(cache);
                return;
            }
        }
        Context context = BDLocationConfig.getContext();
        if (context == null) {
            callback.onError(new BDLocationException("BDLocationConfig.init was not called"));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
        } catch (SecurityException e) {
            callback.onError(new BDLocationException("no location permission", e));
            return;
        }
        if (best == null) {
            callback.onError(new BDLocationException("no location known"));
            return;
        }
        BDLocation location = new BDLocation(best);
        synchronized (this) {
            cache = location;
            cacheTime = System.currentTimeMillis();
        }
        callback.onLocationChanged(location);
        BDLocationConfig.upload(location);
    }
}
