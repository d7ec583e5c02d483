// Stand-in for the maker's ad download SDK: makes the HTTP calls of the download SDK.
package com.ss.android.download.api.config;

import com.ss.android.download.api.network.HttpCallback;
import java.util.Map;

public interface DownloadNetworkFactory {
    void execute(String method, String url, Map<String, Object> params, HttpCallback callback);
}
