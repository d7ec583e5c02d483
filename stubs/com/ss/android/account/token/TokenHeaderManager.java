// Stand-in for the maker's account-token header helper: hands on to the token SDK.
package com.ss.android.account.token;

import java.util.Map;

public class TokenHeaderManager {
    public static Map<String, String> getTokenHeaderMap(String url) {
        return TokenManager.getTokenHeaderMap(url);
    }
}
