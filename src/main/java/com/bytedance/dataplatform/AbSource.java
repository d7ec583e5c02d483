/*
 * Holds the AB server's config and resolves experiment values from it. fetch swaps in the whole
 * new data object in one volatile write, so readers see either the old config or the new one.
 * getServerValue parses an entry's "val" through ExperimentManager and can pin the first parsed
 * value per key (sticky). On exposure it hands the entry's vid to expose, which reports all vids
 * seen so far, comma-joined, to the callback only when a vid new to the whole set appears.
 */
package com.bytedance.dataplatform;

import android.text.TextUtils;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AB values from the AB server. The config answer is {"data": {key: {"val": value, "vid": id}}};
 * reading a value with exposure reports its vid once.
 */
class AbSource {
    private final String configUrl;
    private final RequestCallback requestCallback;
    private final JsonConverter jsonConverter;
    private final ExposureCallback exposureCallback;
    /**
     * Starts as an empty object, so lookups before the first fetch return their defaults.
     */
    private volatile JSONObject serverValues = new JSONObject();
    /**
     * Values pinned by sticky reads; once a key is pinned, later fetches no longer change what
     * sticky reads of it return.
     */
    private final Map<String, Object> stickyValues = new ConcurrentHashMap<>();
    /**
     * The last vid exposed per key, read back by getExposureInfo.
     */
    private final Map<String, String> exposedVids = new ConcurrentHashMap<>();
    /**
     * Every vid exposed, in first-exposure order. It is guarded by its own lock because
     * LinkedHashSet is not thread-safe.
     */
    private final Set<String> exposedVersions = new LinkedHashSet<>();

    AbSource(String configUrl, RequestCallback requestCallback, JsonConverter jsonConverter, ExposureCallback exposureCallback) {
        this.configUrl = configUrl;
        this.requestCallback = requestCallback;
        this.jsonConverter = jsonConverter;
        this.exposureCallback = exposureCallback;
    }

    /**
     * Requests the config; a failed or malformed answer keeps the values held so far.
     */
    void fetch() {
        // With no callback there is nothing to request, and the held values stay.
        String response = requestCallback == null ? null : requestCallback.request(configUrl);
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            JSONObject data = new JSONObject(response).optJSONObject("data");
            // An answer without a "data" object keeps the old values.
            if (data != null) {
                serverValues = data;
            }
        } catch (Exception ignored) {
        }
    }

    <T> T getServerValue(String key, Type type, T defaultValue, boolean isSticky, boolean isExposure) {
        if (isSticky && stickyValues.containsKey(key)) {
            // A pinned value is returned without reporting exposure again.
            return (T) stickyValues.get(key);
        }
        JSONObject entry = serverValues.optJSONObject(key);
        if (entry == null || !entry.has("val")) {
            return defaultValue;
        }
        // The value is turned into a string first, so an object val arrives as its JSON text. A
        // null parse falls back to the default and is neither pinned nor exposed.
        T value = ExperimentManager.parseObject(String.valueOf(entry.opt("val")), type);
        if (value == null) {
            return defaultValue;
        }
        if (isSticky) {
            stickyValues.put(key, value);
        }
        if (isExposure) {
            expose(key, entry.optString("vid"));
        }
        return value;
    }

    Object getClientValue(String key, Object clientDataSource, boolean isExposure) {
        return clientDataSource;
    }

    String getExposureInfo(String key) {
        return exposedVids.get(key);
    }

    private void expose(String key, String vid) {
        // Skips an empty vid and a vid already exposed for this key, such as on a repeated read of
        // the same key.
        if (TextUtils.isEmpty(vid) || vid.equals(exposedVids.get(key))) {
            return;
        }
        exposedVids.put(key, vid);
        String versions;
        synchronized (exposedVersions) {
            // Another key may already have exposed this vid; in that case nothing new is reported.
            if (!exposedVersions.add(vid)) {
                return;
            }
            // Joined inside the lock, e.g. vids 11 then 12 give "11,12"; the callback then runs
            // outside the lock.
            versions = TextUtils.join(",", exposedVersions);
        }
        if (exposureCallback != null) {
            exposureCallback.expose(versions);
        }
    }
}
