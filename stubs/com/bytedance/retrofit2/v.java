// Stand-in for the maker's HTTP client: a response with its converted body (Response).
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.a.b;
import com.bytedance.retrofit2.a.d;

import java.util.List;

public final class v<T> {
    private final d raw;
    private final T body;

    public v(d raw, T body) {
        this.raw = raw;
        this.body = body;
    }

    public d raw() {
        return raw;
    }

    public int code() {
        return raw.getStatus();
    }

    public List<b> headers() {
        return raw.getHeaders();
    }

    public boolean isSuccessful() {
        return raw.getStatus() >= 200 && raw.getStatus() < 300;
    }

    public T body() {
        return body;
    }
}
