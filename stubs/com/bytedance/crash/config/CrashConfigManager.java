// Stand-in for the maker's crash SDK config: the upload URLs (nothing is uploaded here).
package com.bytedance.crash.config;

public class CrashConfigManager {
    private String javaCrashUploadUrl;
    private String launchCrashUrl;
    private String nativeCrashUrl;
    private String alogUploadUrl;

    public void setJavaCrashUploadUrl(String url) {
        javaCrashUploadUrl = url;
    }

    public void setLaunchCrashUrl(String url) {
        launchCrashUrl = url;
    }

    public void setNativeCrashUrl(String url) {
        nativeCrashUrl = url;
    }

    public void setAlogUploadUrl(String url) {
        alogUploadUrl = url;
    }
}
