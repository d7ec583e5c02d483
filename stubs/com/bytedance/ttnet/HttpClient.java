// Stand-in for the maker's network stack: tells which engine carries requests (always OkHttp here).
package com.bytedance.ttnet;

public final class HttpClient {
    private HttpClient() {
    }

    public static boolean isCronetClientEnable() {
        return false;
    }
}
