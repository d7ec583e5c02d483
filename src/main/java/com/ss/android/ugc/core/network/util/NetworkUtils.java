/*
 * Every call blocks the calling thread until the server answers, and each call makes a new
 * IIESNetworkApi from the graph's Retrofit. GET and POST both hand the body text to read, which
 * checks the status and then gives the text to a Parser. The Parser turns the text into the
 * caller's type. A request that never got an answer and a body that is null both fail with code 0,
 * so code 0 alone does not say which of the two happened.
 */
package com.ss.android.ugc.core.network.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.http.legacy.param.NameValuePair;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.network.legacyclient.IIESNetworkApi;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Blocking calls to the API server through the app's network client (IIESNetworkApi on the
 * graph's Retrofit), with the answer read by the app's Gson. A response whose status_code is not 0
 * becomes an HttpResponseException carrying that code and the server's message.
 */
public class NetworkUtils {

    /**
     * Reads the "data" of a response as the requested type.
     */
    public static final Parser dataParser = new Parser() {
        @Override
        public <T> T parse(String text, Class<T> type) {
            // The text is parsed here a second time, after read. A body whose root is not an
            // object throws from getAsJsonObject. A missing "data" gives a null element, which
            // Gson turns into null.
            JsonElement data = new JsonParser().parse(text).getAsJsonObject().get("data");
            return gson().fromJson(data, type);
        }
    };

    /**
     * Reads the whole response as the requested type.
     */
    public static final Parser responseParser = new Parser() {
        @Override
        public <T> T parse(String text, Class<T> type) {
            return gson().fromJson(text, type);
        }
    };

    /**
     * Same as the three-argument form, with the whole body read as the type.
     */
    public static <T> T executeGet(String url, Class<T> type) throws HttpResponseException {
        return executeGet(url, type, responseParser);
    }

    public static <T> T executeGet(String url, Class<T> type, Parser parser) throws HttpResponseException {
        String body;
        try {
            // Sends no extra query values and no headers; execute() runs the request on this
            // thread.
            body = api().doGet(false, 0, url, Collections.<String, String>emptyMap(), Collections.<com.bytedance.retrofit2.a.Header>emptyList(), null).execute().body();
        } catch (IOException e) {
            // A network failure takes code 0, as no server status exists for it.
            throw new HttpResponseException(0, e.toString());
        }
        return read(body, type, parser);
    }

    public static <T> T executePost(String url, List<NameValuePair> params, Class<T> type, Parser parser) throws HttpResponseException {
        // Turns the pairs into form fields. A name given twice keeps its last value, and null
        // params posts an empty form.
        Map<String, String> fields = new HashMap<>();
        if (params != null) {
            for (NameValuePair pair : params) {
                fields.put(pair.getName(), pair.getValue());
            }
        }
        String body;
        try {
            body = api().doPost(0, url, Collections.<String, String>emptyMap(), fields, Collections.<com.bytedance.retrofit2.a.Header>emptyList(), null).execute().body();
        } catch (IOException e) {
            throw new HttpResponseException(0, e.toString());
        }
        return read(body, type, parser);
    }

    /**
     * Only a root JSON object is checked; an array or plain value goes straight to the parser. A
     * missing status_code counts as 0. For example, {"status_code":8,"data":{"message":"m"}}
     * throws (8, "m"), and {"status_code":8} throws (8, "status_code 8").
     */
    private static <T> T read(String body, Class<T> type, Parser parser) throws HttpResponseException {
        if (body == null) {
            throw new HttpResponseException(0, "empty response");
        }
        JsonElement root = new JsonParser().parse(body);
        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            int status = object.has("status_code") ? object.get("status_code").getAsInt() : 0;
            if (status != 0) {
                JsonElement data = object.get("data");
                String message = data != null && data.isJsonObject() && data.getAsJsonObject().has("message")
                        ? data.getAsJsonObject().get("message").getAsString() : "status_code " + status;
                throw new HttpResponseException(status, message);
            }
        }
        return parser.parse(body, type);
    }

    private static IIESNetworkApi api() {
        return DependencyHolder.depends().retrofit().create(IIESNetworkApi.class);
    }

    private static Gson gson() {
        return DependencyHolder.depends().gson();
    }
}
