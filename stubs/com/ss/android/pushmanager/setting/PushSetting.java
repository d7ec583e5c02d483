// Stand-in for the maker's push settings, kept in memory (no push service reads them here).
package com.ss.android.pushmanager.setting;

import org.json.JSONObject;

public class PushSetting {
    private static final PushSetting INSTANCE = new PushSetting();
    private volatile boolean allowNetwork;
    private volatile boolean shutPushOnStopService;
    private volatile boolean allowSettingsNotifyEnable = true;
    private volatile boolean allowOffAlive = true;
    private volatile boolean allowSelfPushEnable;
    private volatile boolean allowPushDaemonMonitor = true;
    private volatile String uninstallQuestionUrl;
    private volatile JSONObject settingsData;

    public static PushSetting getInstance() {
        return INSTANCE;
    }

    public void setAllowNetwork(boolean allowNetwork) {
        this.allowNetwork = allowNetwork;
    }

    public void setShutPushOnStopService(boolean shutPushOnStopService) {
        this.shutPushOnStopService = shutPushOnStopService;
    }

    public void setAllowSettingsNotifyEnable(boolean allowSettingsNotifyEnable) {
        this.allowSettingsNotifyEnable = allowSettingsNotifyEnable;
    }

    public void setAllowOffAlive(boolean allowOffAlive) {
        this.allowOffAlive = allowOffAlive;
    }

    public void setAllowSelfPushEnable(boolean allowSelfPushEnable) {
        this.allowSelfPushEnable = allowSelfPushEnable;
    }

    public void setAllowPushDaemonMonitor(boolean allowPushDaemonMonitor) {
        this.allowPushDaemonMonitor = allowPushDaemonMonitor;
    }

    public void setUninstallQuestionUrl(String uninstallQuestionUrl) {
        this.uninstallQuestionUrl = uninstallQuestionUrl;
    }

    public void setSettingsData(JSONObject settingsData) {
        this.settingsData = settingsData;
    }
}
