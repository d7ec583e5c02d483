/*
 * Implements LoginLiveMonitor with empty methods, so both overloads discard their arguments and
 * return at once, including the one given a phone number, input code and result JSON.
 */
package com.ss.android.ugc.login.auth;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.depend.LoginLiveMonitor;

import org.json.JSONObject;

/**
 * 默认实现，什么都不干.
 */
public class NoOpLoginLiveMonitor implements LoginLiveMonitor {
    public static IMoss changeQuickRedirect;

    @Override
    public void loginLiveMonitor(String platform, boolean isSuccess) {
    }

    @Override
    public void loginLiveMonitor(String platform, boolean isSuccess, String phoneNumber, String category, String inputCode, JSONObject result) {
    }
}
