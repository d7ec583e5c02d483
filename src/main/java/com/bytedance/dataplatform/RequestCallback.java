package com.bytedance.dataplatform;

/**
 * Fetches the AB config; returns the response body, or null when the request fails.
 */
public interface RequestCallback {
    String request(String configUrl);
}
