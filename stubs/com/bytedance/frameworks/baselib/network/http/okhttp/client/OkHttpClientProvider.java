// Stand-in for the maker's network library: builds the shared OkHttp client, letting the app's hooks configure it.
package com.bytedance.frameworks.baselib.network.http.okhttp.client;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider {
    private static BuilderHook hook;
    private static OkHttpClient client;

    private OkHttpClientProvider() {
    }

    /** Cookies go to and come from the cookie handler the app installs (CookieHandler.getDefault()). */
    private static final CookieJar SYSTEM_COOKIES = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            CookieHandler handler = CookieHandler.getDefault();
            if (handler == null) {
                return;
            }
            List<String> values = new ArrayList<>();
            for (Cookie cookie : cookies) {
                values.add(cookie.toString());
            }
            try {
                handler.put(url.uri(), Collections.singletonMap("Set-Cookie", values));
            } catch (IOException ignored) {
                // a cookie the handler refuses is dropped
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            CookieHandler handler = CookieHandler.getDefault();
            List<Cookie> cookies = new ArrayList<>();
            if (handler == null) {
                return cookies;
            }
            try {
                for (Map.Entry<String, List<String>> header : handler.get(url.uri(), Collections.<String, List<String>>emptyMap()).entrySet()) {
                    if ("Cookie".equalsIgnoreCase(header.getKey())) {
                        for (String value : header.getValue()) {
                            for (String pair : value.split(";")) {
                                Cookie cookie = Cookie.parse(url, pair.trim());
                                if (cookie != null) {
                                    cookies.add(cookie);
                                }
                            }
                        }
                    }
                }
            } catch (IOException ignored) {
                // no cookies then
            }
            return cookies;
        }
    };

    public interface BuilderHook {
        void addBuilderConfig(OkHttpClient.Builder builder);
    }

    public static synchronized void setOkHttpClientBuilderHook(BuilderHook builderHook) {
        hook = builderHook;
        client = null;
    }

    static synchronized void rebuild() {
        client = null;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(SYSTEM_COOKIES);
            if (hook != null) {
                hook.addBuilderConfig(builder);
            }
            OkHttpClientBuilderProvider.configure(builder);
            client = builder.build();
        }
        return client;
    }
}
