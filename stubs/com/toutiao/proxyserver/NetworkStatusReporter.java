// Stand-in for the maker's video proxy SDK: the app's listener of preload and cache events.
package com.toutiao.proxyserver;

import org.json.JSONObject;

public interface NetworkStatusReporter {
    void on416(JSONObject msg);

    void onDownloadProgessUpdate(boolean isH265, String key, int downloadedHlsSegs, int totalHlsSegs);

    void onSpeedInfo(boolean isH265, String key, int speed, long downloadedBytes, long elapsedMs);

    void onContentLengthNotMatch(boolean isH265, String key, int cacheBytes, int contentLength, String url, String ip);

    void onCompleteStream(String key, String uri);

    void onCacheInfo(boolean isH265, String key, boolean complete, int length, int videoLength, int disRange,
            int durationMs, String ip);
}
