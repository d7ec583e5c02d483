package com.bytedance.ies.videocache.ttnet;

import com.bytedance.retrofit2.b.aa;
import com.bytedance.retrofit2.b.ab;
import com.bytedance.retrofit2.b.d;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.l;
import com.bytedance.retrofit2.b.z;
import com.bytedance.retrofit2.b_2;
import com.bytedance.retrofit2.d.g;

import java.util.List;
import java.util.Map;

/**
 * Declares the single request that CallFactory builds. Each parameter is bound by its annotation.
 */
public interface INetApi {
    @h
    @aa
    b_2<g> get(@ab String url, @z Map<String, String> params, @l List<com.bytedance.retrofit2.a.b> headers, @d Object timeoutConfig);
}
