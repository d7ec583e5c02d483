/*
 * Returns the URL set from outside when it is non-null and non-empty, otherwise the built-in
 * default, so setting null or "" restores it.
 */
package com.bytedance.hotfix;

/**
 * Settings的URL可以由外部进行配置。
 *
 */
public class ModuleSettings {
    private static String configUrl;

    public static String getModuleSettingUrl() {
        if (configUrl != null && configUrl.length() > 0) {
            return configUrl;
        }
        return "https://settings.example/api/config/v5/";
    }

    public static void setConfigUrl(String url) {
        configUrl = url;
    }
}
