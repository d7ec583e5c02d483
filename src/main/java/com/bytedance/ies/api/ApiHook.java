package com.bytedance.ies.api;

/**
 * The app's hook on API traffic: it rewrites each request URL and sees each response body.
 */
public interface ApiHook {
    String filterRequestUrl(String url);

    void onResponse(String url, String response);
}
