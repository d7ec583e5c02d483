// Stand-in for the maker's HTTP client: a response with its converted body.
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.a.Header;
import com.bytedance.retrofit2.a.RawResponse;

import java.util.List;

public final class Response<T> {
    private final RawResponse raw;
    private final T body;

    public Response(RawResponse raw, T body) {
        this.raw = raw;
        this.body = body;
    }

    public RawResponse raw() {
        return raw;
    }

    public int code() {
        return raw.getStatus();
    }

    public List<Header> headers() {
        return raw.getHeaders();
    }

    public boolean isSuccessful() {
        return raw.getStatus() >= 200 && raw.getStatus() < 300;
    }

    public T body() {
        return body;
    }
}
