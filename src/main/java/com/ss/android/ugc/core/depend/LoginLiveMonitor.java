package com.ss.android.ugc.core.depend;

import org.json.JSONObject;

/**
 * Reports the outcome of each login attempt by platform.
 */
public interface LoginLiveMonitor {
    void loginLiveMonitor(String platform, boolean isSuccess);

    void loginLiveMonitor(String platform, boolean isSuccess, String phoneNumber, String category, String inputCode, JSONObject result);
}
