// Stand-in for the maker's HTTP client: the raw response (status, reason, headers, body) a client returns.
package com.bytedance.retrofit2.a;

import com.bytedance.retrofit2.d.g;

import java.util.List;

public final class d {
    private final String url;
    private final int status;
    private final String reason;
    private final List<b> headers;
    private final g body;

    public d(String url, int status, String reason, List<b> headers, g body) {
        this.url = url;
        this.status = status;
        this.reason = reason;
        this.headers = headers;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public List<b> getHeaders() {
        return headers;
    }

    public g getBody() {
        return body;
    }
}
