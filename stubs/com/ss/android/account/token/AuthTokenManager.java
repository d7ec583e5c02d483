// Stand-in for the maker's account-token manager: a launch beats the token host when the update interval has passed.
package com.ss.android.account.token;

public class AuthTokenManager {
    public static void onAppLaunch() {
        TokenManager.beatIfDue();
    }
}
