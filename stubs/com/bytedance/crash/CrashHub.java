// Stand-in for the maker's crash SDK hub: hands out its common parameters and settings.
package com.bytedance.crash;

public class CrashHub {
    private static final CommonParams COMMON_PARAMS = new CommonParams();
    private static final SettingManager SETTING_MANAGER = new SettingManager();

    public static CommonParams getCommonParams() {
        return COMMON_PARAMS;
    }

    public static SettingManager getSettingManager() {
        return SETTING_MANAGER;
    }
}
