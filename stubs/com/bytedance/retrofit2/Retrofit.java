// Stand-in for the maker's HTTP client (Retrofit): turns an API interface's annotations into HTTP calls.
package com.bytedance.retrofit2;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.a.Client;
import com.bytedance.retrofit2.a.Request;
import com.bytedance.retrofit2.a.RawResponse;
import com.bytedance.retrofit2.d.TypedByteArray;
import com.bytedance.retrofit2.d.TypedInput;
import com.bytedance.retrofit2.d.TypedOutput;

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

public class Retrofit {
    private final String baseUrl;
    private final List<? extends com.bytedance.retrofit2.c.Interceptor> interceptors;
    private final GsonConverterFactory converterFactory;
    private final com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory callAdapterFactory;
    private final Client.Provider clientProvider;

    public Retrofit(String baseUrl, List<? extends com.bytedance.retrofit2.c.Interceptor> interceptors, GsonConverterFactory converterFactory,
             com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory callAdapterFactory, Client.Provider clientProvider) {
        this.baseUrl = baseUrl;
        this.interceptors = interceptors == null ? Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList() : interceptors;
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
            Call<Object> call = new HttpCall(requestFactory(method, args == null ? new Object[0] : args), bodyType);
            return callAdapterFactory.adapt(call, returnType);
        });
    }

    /** The type the body converts to: T of Call<T> / Observable<T>, or of Response<T> inside them. */
    private static Type bodyType(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            return Object.class;
        }
        Type inner = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        if (inner instanceof ParameterizedType && ((ParameterizedType) inner).getRawType() == Response.class) {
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
    private Request requestFactory(Method method, Object[] args) {
        String httpMethod = "GET";
        String path = "";
        boolean form = false;
        boolean multipart = false;
        boolean streaming = false;
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof com.bytedance.retrofit2.http.GET) {
                path = ((com.bytedance.retrofit2.http.GET) annotation).value();
            } else if (annotation instanceof com.bytedance.retrofit2.http.POST) {
                httpMethod = "POST";
                path = ((com.bytedance.retrofit2.http.POST) annotation).value();
            } else if (annotation instanceof com.bytedance.retrofit2.http.FormUrlEncoded) {
                form = true;
            } else if (annotation instanceof com.bytedance.retrofit2.http.Multipart) {
                multipart = true;
            } else if (annotation instanceof com.bytedance.retrofit2.http.Streaming) {
                streaming = true;
            }
        }
        StringBuilder query = new StringBuilder();
        StringBuilder fields = new StringBuilder();
        List<com.bytedance.retrofit2.a.Header> headers = new ArrayList<>();
        Map<String, TypedOutput> parts = null;
        TypedOutput body = null;
        Object extraInfo = null;
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof com.bytedance.retrofit2.http.Url) {
                    path = String.valueOf(arg);
                } else if (annotation instanceof com.bytedance.retrofit2.http.Path) {
                    path = path.replace("{" + ((com.bytedance.retrofit2.http.Path) annotation).value() + "}", encode(arg));
                } else if (annotation instanceof com.bytedance.retrofit2.http.Query) {
                    appendPair(query, ((com.bytedance.retrofit2.http.Query) annotation).value(), arg);
                } else if (annotation instanceof com.bytedance.retrofit2.http.QueryMap && arg != null) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                        appendPair(query, String.valueOf(entry.getKey()), entry.getValue());
                    }
                } else if (annotation instanceof com.bytedance.retrofit2.http.Field) {
                    appendPair(fields, ((com.bytedance.retrofit2.http.Field) annotation).value(), arg);
                } else if (annotation instanceof com.bytedance.retrofit2.http.FieldMap && arg != null) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                        appendPair(fields, String.valueOf(entry.getKey()), entry.getValue());
                    }
                } else if (annotation instanceof com.bytedance.retrofit2.http.HeaderList && arg != null) {
                    for (Object header : (List<?>) arg) {
                        headers.add((com.bytedance.retrofit2.a.Header) header);
                    }
                } else if (annotation instanceof com.bytedance.retrofit2.http.PartMap && arg != null) {
                    @SuppressWarnings("unchecked")
                    Map<String, TypedOutput> map = (Map<String, TypedOutput>) arg;
                    parts = map;
                } else if (annotation instanceof com.bytedance.retrofit2.http.Body && arg != null) {
                    body = arg instanceof TypedOutput ? (TypedOutput) arg : new TypedByteArray("application/json; charset=UTF-8",
                            converterFactory.toJson(arg).getBytes(StandardCharsets.UTF_8));
                } else if (annotation instanceof com.bytedance.retrofit2.http.ExtraInfo) {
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
        return new Request(httpMethod, url, headers, body, streaming, extraInfo);
    }

    private static TypedOutput multipartBody(Map<String, TypedOutput> parts) {
        String boundary = "----part" + Long.toHexString(System.nanoTime());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (parts != null) {
                for (Map.Entry<String, TypedOutput> part : parts.entrySet()) {
                    TypedOutput value = part.getValue();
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
    private Response lastLink(Request request, Type bodyType, HttpCall call) throws IOException {
        Client client = clientProvider.get();
        com.bytedance.retrofit2.a.SsCall ssCall = client.newSsCall(request);
        call.ssCall = ssCall;
        if (call.canceled) {
            ssCall.cancel();
        }
        RawResponse raw = ssCall.execute();
        TypedInput rawBody = raw.getBody();
        if (rawBody != null && !request.isResponseStreaming()) {
            rawBody = new TypedByteArray(rawBody.mimeType(), readAll(rawBody.in()));
            raw = new RawResponse(raw.getUrl(), raw.getStatus(), raw.getReason(), raw.getHeaders(), rawBody);
        }
        if (raw.getStatus() < 200 || raw.getStatus() >= 300 || rawBody == null) {
            return new Response<>(raw, null);
        }
        if (bodyType == TypedInput.class) {
            return new Response<>(raw, rawBody);
        }
        String text = new String(readAll(rawBody.in()), StandardCharsets.UTF_8);
        if (bodyType == String.class || bodyType == Object.class) {
            return new Response<>(raw, text);
        }
        return new Response<>(raw, converterFactory.fromJson(text, bodyType));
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

    private final class HttpCall implements Call<Object> {
        private final Request request;
        private final Type bodyType;
        volatile com.bytedance.retrofit2.a.SsCall ssCall;
        volatile boolean canceled;

        HttpCall(Request request, Type bodyType) {
            this.request = request;
            this.bodyType = bodyType;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Response<Object> execute() throws IOException {
            if (canceled) {
                throw new IOException("request canceled");
            }
            return proceed(0, request);
        }

        private Response proceed(final int index, Request current) throws IOException {
            if (index == interceptors.size()) {
                return lastLink(current, bodyType, this);
            }
            return interceptors.get(index).intercept(new com.bytedance.retrofit2.c.Interceptor.Chain() {
                @Override
                public Request request() {
                    return current;
                }

                @Override
                public Response proceed(Request next) throws IOException {
                    return HttpCall.this.proceed(index + 1, next);
                }
            });
        }

        @Override
        public void enqueue(final Callback<Object> callback) {
            new Thread(() -> {
                Response<Object> response;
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
            com.bytedance.retrofit2.a.SsCall current = ssCall;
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
