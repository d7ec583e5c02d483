package com.ss.android.ugc.core.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.ugc.core.utils.AppContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings groups that the server sent (one JSON object per group), kept in memory and in the
 * prefs "settings_store" so that they hold from the next start on.
 */
final class SettingsStore {
    private static final String PREFS = "settings_store";
    private static final Map<String, JSONObject> groups = new HashMap<>();

    private SettingsStore() {
    }

    static synchronized JSONObject getABTest(String group) {
        JSONObject json = groups.get(group);
        if (json == null) {
            SharedPreferences prefs = prefs();
            String saved = prefs == null ? null : prefs.getString(group, null);
            if (saved != null) {
                try {
                    json = new JSONObject(saved);
                    groups.put(group, json);
                } catch (JSONException e) {
                    json = null;
                }
            }
        }
        return json;
    }

    static synchronized boolean isSettingReady(String group) {
        return getABTest(group) != null;
    }

    static synchronized void updateABTest(String group, JSONObject json) {
        if (json == null) {
            return;
        }
        groups.put(group, json);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(group, json.toString()).apply();
        }
    }

    /**
     * The value under key in the group, converted to type by Gson; the default when the group or
     * the key is missing or the value does not convert.
     */
    static <T> T getValue(String group, String key, Type type, T defaultValue) {
        JSONObject json = getABTest(group);
        Object raw = json == null ? null : json.opt(key);
        if (raw == null || raw == JSONObject.NULL) {
            return defaultValue;
        }
        if (raw instanceof String && type == String.class) {
            return (T) raw;
        }
        try {
            String text = raw instanceof String ? JSONObject.quote((String) raw) : raw.toString();
            T value = SettingsManager.getGson().fromJson(text, type);
            return value == null ? defaultValue : value;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    private static SharedPreferences prefs() {
        Context context = AppContextHolder.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
