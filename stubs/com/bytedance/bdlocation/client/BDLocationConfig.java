// Stand-in for the maker's location SDK settings (what to upload and how); nothing is uploaded here.
package com.bytedance.bdlocation.client;

import android.content.Context;

import com.bytedance.bdlocation.netwok.NetworkApi;

import java.util.Locale;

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
}
