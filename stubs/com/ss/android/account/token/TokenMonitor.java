// Stand-in for the maker's obfuscated account-token monitor interface: told how long token calls took.
package com.ss.android.account.token;

import org.json.JSONObject;

public interface TokenMonitor {
    void monitorDuration(String key, JSONObject durations, JSONObject params);
}
