// Stand-in for the maker's account-token manager; no token beat runs here, so a launch is only recorded.
package com.ss.android.account.token;

public class AuthTokenManager {
    private static volatile long sLastLaunchTime;

    public static void onAppLaunch() {
        sLastLaunchTime = System.currentTimeMillis();
    }
}
