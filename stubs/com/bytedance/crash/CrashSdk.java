// Stand-in for the maker's crash SDK entry: hands out its config manager.
package com.bytedance.crash;

import com.bytedance.crash.config.CrashConfigManager;

public class CrashSdk {
    private static final CrashConfigManager CONFIG_MANAGER = new CrashConfigManager();

    public static CrashConfigManager getConfigManager() {
        return CONFIG_MANAGER;
    }
}
