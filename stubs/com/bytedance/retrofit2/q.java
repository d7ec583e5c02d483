// Stand-in for the maker's HTTP client (Retrofit): turns an API interface's annotations into HTTP calls.
package com.bytedance.retrofit2;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.a.a;
import com.bytedance.retrofit2.a.c;
import com.bytedance.retrofit2.a.d;
import com.bytedance.retrofit2.d.TypedByteArray;
import com.bytedance.retrofit2.d.g;
import com.bytedance.retrofit2.d.h;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class q {
    private final String baseUrl;
    private final List<? extends com.bytedance.retrofit2.c.a> interceptors;
    private final GsonConverterFactory converterFactory;
    private final com.bytedance.retrofit2.rxjava2.adapter.g callAdapterFactory;
    private final a.a_2 clientProvider;

    public q(String baseUrl, List<? extends com.bytedance.retrofit2.c.a> interceptors, GsonConverterFactory converterFactory,
             com.bytedance.retrofit2.rxjava2.adapter.g callAdapterFactory, a.a_2 clientProvider) {
        this.baseUrl = baseUrl;
        this.interceptors = interceptors == null ? Collections.<com.bytedance.retrofit2.c.a>emptyList() : interceptors;
        this.converterFactory = converterFactory;
        this.callAdapterFactory = callAdapterFactory;
        this.clientProvider = clientProvider;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Type returnType = method.getGenericReturnType();
            Type bodyType = bodyType(returnType);
            b_2<Object> call = new HttpCall(requestFactory(method, args == null ? new Object[0] : args), bodyType);
            return callAdapterFactory.adapt(call, returnType);
        });
    }

    /** The type the body converts to: T of Call<T> / Observable<T>, or of Response<T> inside them. */
    private static Type bodyType(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            return Object.class;
        }
        Type inner = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        if (inner instanceof ParameterizedType && ((ParameterizedType) inner).getRawType() == v.class) {
            return ((ParameterizedType) inner).getActualTypeArguments()[0];
        }
        return inner;
    }

    private static String encode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void appendPair(StringBuilder out, String name, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Iterable) {
            for (Object each : (Iterable<?>) value) {
                appendPair(out, name, each);
            }
            return;
        }
        if (out.length() > 0) {
            out.append('&');
        }
        out.append(encode(name)).append('=').append(encode(value));
    }

    /** Builds the request from the method's annotations and this call's arguments. */
    private c requestFactory(Method method, Object[] args) {
        String httpMethod = "GET";
        String path = "";
        boolean form = false;
        boolean multipart = false;
        boolean streaming = false;
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof com.bytedance.retrofit2.b.h) {
                path = ((com.bytedance.retrofit2.b.h) annotation).value();
            } else if (annotation instanceof com.bytedance.retrofit2.http.GET) {
                path = ((com.bytedance.retrofit2.http.GET) annotation).value();
            } else if (annotation instanceof com.bytedance.retrofit2.b.s) {
                httpMethod = "POST";
                path = ((com.bytedance.retrofit2.b.s) annotation).value();
            } else if (annotation instanceof com.bytedance.retrofit2.http.POST) {
                httpMethod = "POST";
                path = ((com.bytedance.retrofit2.http.POST) annotation).value();
            } else if (annotation instanceof com.bytedance.retrofit2.b.g
                    || annotation instanceof com.bytedance.retrofit2.http.FormUrlEncoded) {
                form = true;
            } else if (annotation instanceof com.bytedance.retrofit2.b.p) {
                multipart = true;
            } else if (annotation instanceof com.bytedance.retrofit2.b.aa) {
                streaming = true;
            }
        }
        StringBuilder query = new StringBuilder();
        StringBuilder fields = new StringBuilder();
        List<com.bytedance.retrofit2.a.b> headers = new ArrayList<>();
        Map<String, h> parts = null;
        h body = null;
        Object extraInfo = null;
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof com.bytedance.retrofit2.b.ab) {
                    path = String.valueOf(arg);
                } else if (annotation instanceof com.bytedance.retrofit2.b.w) {
                    path = path.replace("{" + ((com.bytedance.retrofit2.b.w) annotation).value() + "}", encode(arg));
                } else if (annotation instanceof com.bytedance.retrofit2.http.Path) {
                    path = path.replace("{" + ((com.bytedance.retrofit2.http.Path) annotation).value() + "}", encode(arg));
                } else if (annotation instanceof com.bytedance.retrofit2.b.y) {
                    appendPair(query, ((com.bytedance.retrofit2.b.y) annotation).value(), arg);
                } else if (annotation instanceof com.bytedance.retrofit2.http.Query) {
                    appendPair(query, ((com.bytedance.retrofit2.http.Query) annotation).value(), arg);
                } else if (annotation instanceof com.bytedance.retrofit2.b.z && arg != null) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                        appendPair(query, String.valueOf(entry.getKey()), entry.getValue());
                    }
                } else if (annotation instanceof com.bytedance.retrofit2.b.e) {
                    appendPair(fields, ((com.bytedance.retrofit2.b.e) annotation).value(), arg);
                } else if (annotation instanceof com.bytedance.retrofit2.http.Field) {
                    appendPair(fields, ((com.bytedance.retrofit2.http.Field) annotation).value(), arg);
                } else if (annotation instanceof com.bytedance.retrofit2.b.f && arg != null) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                        appendPair(fields, String.valueOf(entry.getKey()), entry.getValue());
                    }
                } else if (annotation instanceof com.bytedance.retrofit2.b.l && arg != null) {
                    for (Object header : (List<?>) arg) {
                        headers.add((com.bytedance.retrofit2.a.b) header);
                    }
                } else if (annotation instanceof com.bytedance.retrofit2.b.v && arg != null) {
                    @SuppressWarnings("unchecked")
                    Map<String, h> map = (Map<String, h>) arg;
                    parts = map;
                } else if (annotation instanceof com.bytedance.retrofit2.b.b && arg != null) {
                    body = arg instanceof h ? (h) arg : new TypedByteArray("application/json; charset=UTF-8",
                            converterFactory.toJson(arg).getBytes(StandardCharsets.UTF_8));
                } else if (annotation instanceof com.bytedance.retrofit2.b.d) {
                    extraInfo = arg;
                }
            }
        }
        String url = path.startsWith("http://") || path.startsWith("https://") ? path : baseUrl + path;
        if (query.length() > 0) {
            url += (url.indexOf('?') < 0 ? "?" : "&") + query;
        }
        if (form) {
            body = new TypedByteArray("application/x-www-form-urlencoded; charset=UTF-8",
                    fields.toString().getBytes(StandardCharsets.UTF_8));
        } else if (multipart) {
            body = multipartBody(parts);
        } else if (body == null && "POST".equals(httpMethod)) {
            body = new TypedByteArray("application/x-www-form-urlencoded; charset=UTF-8", new byte[0]);
        }
        return new c(httpMethod, url, headers, body, streaming, extraInfo);
    }

    private static h multipartBody(Map<String, h> parts) {
        String boundary = "----part" + Long.toHexString(System.nanoTime());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (parts != null) {
                for (Map.Entry<String, h> part : parts.entrySet()) {
                    h value = part.getValue();
                    String disposition = "form-data; name=\"" + part.getKey() + "\""
                            + (value.fileName() != null ? "; filename=\"" + value.fileName() + "\"" : "");
                    out.write(("--" + boundary + "\r\nContent-Disposition: " + disposition + "\r\nContent-Type: "
                            + value.mimeType() + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    value.writeTo(out);
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new TypedByteArray("multipart/form-data; boundary=" + boundary, out.toByteArray());
    }

    /** The last link of the chain: hands the request to the client, then converts the body. */
    private v lastLink(c request, Type bodyType, HttpCall call) throws IOException {
        a client = clientProvider.get();
        com.bytedance.retrofit2.a.e ssCall = client.newSsCall(request);
        call.ssCall = ssCall;
        if (call.canceled) {
            ssCall.cancel();
        }
        d raw = ssCall.execute();
        g rawBody = raw.getBody();
        if (rawBody != null && !request.isResponseStreaming()) {
            rawBody = new TypedByteArray(rawBody.mimeType(), readAll(rawBody.in()));
            raw = new d(raw.getUrl(), raw.getStatus(), raw.getReason(), raw.getHeaders(), rawBody);
        }
        if (raw.getStatus() < 200 || raw.getStatus() >= 300 || rawBody == null) {
            return new v<>(raw, null);
        }
        if (bodyType == g.class) {
            return new v<>(raw, rawBody);
        }
        String text = new String(readAll(rawBody.in()), StandardCharsets.UTF_8);
        if (bodyType == String.class || bodyType == Object.class) {
            return new v<>(raw, text);
        }
        return new v<>(raw, converterFactory.fromJson(text, bodyType));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private final class HttpCall implements b_2<Object> {
        private final c request;
        private final Type bodyType;
        volatile com.bytedance.retrofit2.a.e ssCall;
        volatile boolean canceled;

        HttpCall(c request, Type bodyType) {
            this.request = request;
            this.bodyType = bodyType;
        }

        @SuppressWarnings("unchecked")
        @Override
        public v<Object> execute() throws IOException {
            if (canceled) {
                throw new IOException("request canceled");
            }
            return proceed(0, request);
        }

        private v proceed(final int index, c current) throws IOException {
            if (index == interceptors.size()) {
                return lastLink(current, bodyType, this);
            }
            return interceptors.get(index).intercept(new com.bytedance.retrofit2.c.a.a_2() {
                @Override
                public c request() {
                    return current;
                }

                @Override
                public v proceed(c next) throws IOException {
                    return HttpCall.this.proceed(index + 1, next);
                }
            });
        }

        @Override
        public void enqueue(final e<Object> callback) {
            new Thread(() -> {
                v<Object> response;
                try {
                    response = execute();
                } catch (Throwable t) {
                    callback.onFailure(this, t);
                    return;
                }
                callback.onResponse(this, response);
            }, "retrofit-call").start();
        }

        @Override
        public void cancel() {
            canceled = true;
            com.bytedance.retrofit2.a.e current = ssCall;
            if (current != null) {
                current.cancel();
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }
}
