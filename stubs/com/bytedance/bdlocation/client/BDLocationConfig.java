// Stand-in for the maker's location SDK settings (what to upload and how); fixes go up through the app's network hook.
package com.bytedance.bdlocation.client;

import android.content.Context;

import com.bytedance.bdlocation.BDLocation;
import com.bytedance.bdlocation.netwok.NetworkApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BDLocationConfig {
    private static Context sContext;
    private static NetworkApi sNetworkApi;
    private static boolean sDebug;
    private static boolean sChineseChannel;
    private static Locale sLocale;
    private static boolean sUploadWifi;
    private static int sWifiNum;
    private static boolean sUploadBaseSite;
    private static int sBssNum;
    private static boolean sUploadPoi;
    private static int sPoiNum;
    private static boolean sUploadGps;
    private static boolean sUpload;
    private static long sUploadInterval;
    private static boolean sUploadMccAndSystemRegionInfo;
    private static long sLastUpload;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static Context getContext() {
        return sContext;
    }

    public static void setNetworkApi(NetworkApi networkApi) {
        sNetworkApi = networkApi;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void setChineseChannel(boolean chineseChannel) {
        sChineseChannel = chineseChannel;
    }

    public static void setLocale(Locale locale) {
        sLocale = locale;
    }

    public static void setUploadWIFI(boolean upload) {
        sUploadWifi = upload;
    }

    public static void setWifiNum(int num) {
        sWifiNum = num;
    }

    public static void setUploadBaseSite(boolean upload) {
        sUploadBaseSite = upload;
    }

    public static void setBssNum(int num) {
        sBssNum = num;
    }

    public static void setUploadPoi(boolean upload) {
        sUploadPoi = upload;
    }

    public static void setPoiNum(int num) {
        sPoiNum = num;
    }

    public static void setIsUploadGPS(boolean upload) {
        sUploadGps = upload;
    }

    public static void setUpload(boolean upload) {
        sUpload = upload;
    }

    public static void setUploadInterval(long interval) {
        sUploadInterval = interval;
    }

    public static void setUploadMccAndSystemRegionInfo(boolean upload) {
        sUploadMccAndSystemRegionInfo = upload;
    }

    /** Posts a fix to /location/locate/ through the network hook, at most once an upload interval, off the caller's thread. */
    static synchronized void upload(BDLocation location) {
        final NetworkApi api = sNetworkApi;
        long now = System.currentTimeMillis();
        if (!sUpload || api == null || sLastUpload > 0 && now - sLastUpload < sUploadInterval) {
            return;
        }
        sLastUpload = now;
        final Map<String, String> fields = new HashMap<>();
        if (sUploadGps) {
            fields.put("latitude", String.valueOf(location.getLatitude()));
            fields.put("longitude", String.valueOf(location.getLongitude()));
        }
        if (sLocale != null) {
            fields.put("locale", sLocale.toString());
        }
        new Thread(() -> {
            try {
                api.doPost("POST", "/location/locate/", new HashMap<String, String>(), fields, new ArrayList<>(), false);
            } catch (Exception e) {
                // the next fix after the interval tries again
            }
        }, "location-upload").start();
    }
}
