// Stand-in for the maker's HTTP client: the request handed down the interceptor chain to the client.
package com.bytedance.retrofit2.a;

import com.bytedance.retrofit2.d.TypedOutput;

import java.util.ArrayList;
import java.util.List;

public final class Request {
    private final String method;
    private final String url;
    private final List<Header> headers;
    private final TypedOutput body;
    private final boolean responseStreaming;
    private Object extraInfo;

    public Request(String method, String url, List<Header> headers, TypedOutput body, boolean responseStreaming, Object extraInfo) {
        this.method = method;
        this.url = url;
        this.headers = headers == null ? new ArrayList<Header>() : headers;
        this.body = body;
        this.responseStreaming = responseStreaming;
        this.extraInfo = extraInfo;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public TypedOutput getBody() {
        return body;
    }

    public boolean isResponseStreaming() {
        return responseStreaming;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Object extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Request from;
        private String url;

        Builder(Request from) {
            this.from = from;
            this.url = from.url;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Request build() {
            return new Request(from.method, url, from.headers, from.body, from.responseStreaming, from.extraInfo);
        }
    }
}
