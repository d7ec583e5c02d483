// Stand-in for the maker's obfuscated account-token SDK: keeps its config; no token is handed out here.
package com.ss.android.account.token;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class a {
    private static volatile b sConfig;

    public static void initialize(Context context, b config) {
        sConfig = config;
    }

    public static Map<String, String> getTokenHeaderMap(String url) {
        return new HashMap<>();
    }
}
