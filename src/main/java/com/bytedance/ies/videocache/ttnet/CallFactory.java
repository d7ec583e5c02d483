/*
 * Builds a streaming GET call for a DataSpec through the Retrofit-style service. It splits the URL
 * into a base, a path and a query map, sets 10-second timeouts, and adds Range and
 * identity-encoding headers.
 */
package com.bytedance.ies.videocache.ttnet;

import android.util.Pair;

import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.ies.videocache.core.DataSpec;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.d.TypedInput;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CallFactory {
    public static Call makeCall(DataSpec dataSpec) {
        Map<String, String> params = new LinkedHashMap<>();
        // params is filled here and passed to the service below as the query map.
        Pair urls = UrlUtils.parseUrl(dataSpec.getUrl(), params);
        String baseUrl = (String) urls.first;
        String url = (String) urls.second;
        INetApi api = RetrofitUtils.createSsService(baseUrl, INetApi.class);
        com.bytedance.ttnet.b.RequestTimeoutConfig timeoutConfig = new com.bytedance.ttnet.b.RequestTimeoutConfig();
        timeoutConfig.timeout_connect = 10000L;
        timeoutConfig.timeout_read = 10000L;
        timeoutConfig.timeout_write = 10000L;
        long position = dataSpec.position;
        long length = dataSpec.length;
        List<com.bytedance.retrofit2.a.Header> subHeaders = new ArrayList<>();
        // Range is sent only when something other than the whole resource is asked for. Position
        // 100 with length 50 gives "bytes=100-149", and position 100 with length -1 gives
        // "bytes=100-".
        if (position != 0 || length != -1) {
            String range = "bytes=" + position + "-";
            if (length != -1) {
                range += (position + length - 1);
            }
            subHeaders.add(new com.bytedance.retrofit2.a.Header("Range", range));
        }
        // Identity encoding asks the server not to compress the body, so byte counts and Range
        // offsets refer to raw bytes.
        subHeaders.add(new com.bytedance.retrofit2.a.Header("Accept-Encoding", "identity"));
        Call<TypedInput> call = api.get(url, params, subHeaders, timeoutConfig);
        // Runs after the call is built and before it is returned to the caller.
        TTNetInjector.injectCreateIfNeed();
        return call;
    }
}
