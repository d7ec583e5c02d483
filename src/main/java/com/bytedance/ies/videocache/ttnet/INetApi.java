package com.bytedance.ies.videocache.ttnet;

import com.bytedance.retrofit2.b.Streaming;
import com.bytedance.retrofit2.b.Url;
import com.bytedance.retrofit2.b.ExtraInfo;
import com.bytedance.retrofit2.b.GET;
import com.bytedance.retrofit2.b.HeaderList;
import com.bytedance.retrofit2.b.QueryMap;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.d.TypedInput;

import java.util.List;
import java.util.Map;

/**
 * Declares the single request that CallFactory builds. Each parameter is bound by its annotation.
 */
public interface INetApi {
    @GET
    @Streaming
    Call<TypedInput> get(@Url String url, @QueryMap Map<String, String> params, @HeaderList List<com.bytedance.retrofit2.a.Header> headers, @ExtraInfo Object timeoutConfig);
}
