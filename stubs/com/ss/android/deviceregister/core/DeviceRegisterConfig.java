// Stand-in for the maker's device-register SDK settings.
package com.ss.android.deviceregister.core;

public class DeviceRegisterConfig {
    private static volatile boolean sInitWithActivity;
    private static volatile boolean sAntiCheatingSwitch;
    private static volatile String[] sDeviceRegisterUrls;

    public static void setInitWithActivity(boolean initWithActivity) {
        sInitWithActivity = initWithActivity;
    }

    public static void setAntiCheatingSwitch(boolean antiCheatingSwitch) {
        sAntiCheatingSwitch = antiCheatingSwitch;
    }

    public static void setDeviceRegisterURL(String[] urls) {
        sDeviceRegisterUrls = urls;
    }
}
