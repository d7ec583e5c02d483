/*
 * Retrofit-style service with one streaming GET. Each call supplies the full URL, the query map,
 * the header list, and extra info, which is the timeout config built by CallFactory.
 */
package com.bytedance.ies.videocache.ttnet;

import com.bytedance.retrofit2.http.Streaming;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.http.ExtraInfo;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.d.TypedInput;

import java.util.List;
import java.util.Map;

public interface INetApi {
    @GET
    @Streaming
    Call<TypedInput> get(@Url String url, @QueryMap Map<String, String> params, @HeaderList List<com.bytedance.retrofit2.a.Header> headers, @ExtraInfo Object timeoutConfig);
}
