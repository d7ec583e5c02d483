// Stand-in for the maker's network stack: the client behind Retrofit, handing each request on to OkHttp.
package com.bytedance.ttnet.c;

import com.bytedance.frameworks.baselib.network.http.okhttp.client.OkHttpClientProvider;
import com.bytedance.retrofit2.a.Client;
import com.bytedance.retrofit2.a.Header;
import com.bytedance.retrofit2.a.RawResponse;
import com.bytedance.retrofit2.a.SsCall;
import com.bytedance.retrofit2.d.TypedInput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TTNetClient implements Client {
    /**
     * Like the real stack's host mapping: every host goes to the API server that the one setting,
     * the system property "app.api.server" (default http://127.0.0.1:18080), names; read at start.
     * Loopback hosts are left as they are.
     */
    private static final HttpUrl SERVER = HttpUrl.parse(System.getProperty("app.api.server", "http://127.0.0.1:18080"));

    public static String mapHost(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null || parsed.host().equals("localhost") || parsed.host().startsWith("127.") || parsed.host().equals("::1")) {
            return url;
        }
        return parsed.newBuilder().scheme(SERVER.scheme()).host(SERVER.host()).port(SERVER.port()).build().toString();
    }

    @Override
    public SsCall newSsCall(final com.bytedance.retrofit2.a.Request request) throws IOException {
        OkHttpClient.Builder builder = OkHttpClientProvider.getClient().newBuilder();
        if (request.getExtraInfo() instanceof com.bytedance.ttnet.b.RequestTimeoutConfig) {
            com.bytedance.ttnet.b.RequestTimeoutConfig timeouts = (com.bytedance.ttnet.b.RequestTimeoutConfig) request.getExtraInfo();
            if (timeouts.timeout_connect > 0) {
                builder.connectTimeout(timeouts.timeout_connect, TimeUnit.MILLISECONDS);
            }
            if (timeouts.timeout_read > 0) {
                builder.readTimeout(timeouts.timeout_read, TimeUnit.MILLISECONDS);
            }
            if (timeouts.timeout_write > 0) {
                builder.writeTimeout(timeouts.timeout_write, TimeUnit.MILLISECONDS);
            }
        }
        Request.Builder okRequest = new Request.Builder().url(mapHost(request.getUrl()));
        for (Header header : request.getHeaders()) {
            okRequest.addHeader(header.getName(), header.getValue());
        }
        RequestBody body = null;
        if (request.getBody() != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            request.getBody().writeTo(out);
            body = RequestBody.create(MediaType.parse(request.getBody().mimeType()), out.toByteArray());
        }
        okRequest.method(request.getMethod(), body);
        final Call call = builder.build().newCall(okRequest.build());
        return new SsCall() {
            @Override
            public RawResponse execute() throws IOException {
                Response response = call.execute();
                List<Header> headers = new ArrayList<>();
                for (int i = 0; i < response.headers().size(); i++) {
                    headers.add(new Header(response.headers().name(i), response.headers().value(i)));
                }
                final ResponseBody responseBody = response.body();
                TypedInput body = responseBody == null ? null : new TypedInput() {
                    @Override
                    public String mimeType() {
                        MediaType type = responseBody.contentType();
                        return type == null ? "application/octet-stream" : type.toString();
                    }

                    @Override
                    public long length() {
                        return responseBody.contentLength();
                    }

                    @Override
                    public InputStream in() {
                        return responseBody.byteStream();
                    }
                };
                return new RawResponse(request.getUrl(), response.code(), response.message(), headers, body);
            }

            @Override
            public void cancel() {
                call.cancel();
            }

            @Override
            public com.bytedance.retrofit2.a.Request getRequest() {
                return request;
            }
        };
    }
}
