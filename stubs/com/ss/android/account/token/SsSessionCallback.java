// Stand-in for the maker's account-token session callback: an expired session's token is dropped, and with logout the server is told.
package com.ss.android.account.token;

import java.util.List;

public class SsSessionCallback {
    public static void onSessionExpired(String reason, List<?> headers, boolean logout, Object callback) {
        TokenManager.sessionExpired(logout);
    }
}
