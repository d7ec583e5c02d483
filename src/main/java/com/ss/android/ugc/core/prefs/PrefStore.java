/*
 * Static read and write layer over Android SharedPreferences, driven by PrefValue descriptors that
 * name the file, key, type and default. getValue and setValue branch on the descriptor's type.
 * Boolean, Integer, Float and Long use the matching native accessors. Double and String are kept
 * as strings, and any other type is stored as Gson JSON. Parsed JSON objects are held in the
 * static cache and served from it until a later read fails or setValue replaces or removes them.
 * Each method first asks MossProxy.iS and returns MossProxy.aD's result when that is true.
 */
package com.ss.android.ugc.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.ugc.core.utils.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

public class PrefStore {
    public static IMoss changeQuickRedirect;
    // Deserialized JSON values, keyed by preference file name and then by key.
    private static Map<String, Map<String, Object>> cache = new HashMap<>();
    /**
     * One shared Gson instance serializes and parses every value that is not a Boolean, Integer,
     * Float, Long, Double or String.
     */
    private static Gson gson = new Gson();

    /**
     * Returns the cached object when the key was read or written before; otherwise it parses the
     * stored string with Gson and caches the result. When parsing yields null or throws, the key
     * is dropped from the cache and defaultValue is returned, so the next call tries parsing
     * again.
     */
    private static <T> T getObject(String spName, String key, Class<T> type, T defaultValue) {
        if (MossProxy.iS(new Object[]{spName, key, type, defaultValue}, null, changeQuickRedirect, true, 2016, new Class[]{String.class, String.class, Class.class, Object.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{spName, key, type, defaultValue}, null, changeQuickRedirect, true, 2016, new Class[]{String.class, String.class, Class.class, Object.class}, Object.class);
        }
        // The per-file map is created on the first JSON read of that file and kept in the static
        // cache; the shown code removes single keys from it but never the map itself.
        Map<String, Object> map = cache.get(spName);
        if (map == null) {
            map = new HashMap<>();
            cache.put(spName, map);
        }
        try {
            // containsKey is enough here because only non-null values are ever put into the map,
            // both here and in setValue.
            if (map.containsKey(key)) {
                return (T) map.get(key);
            }
            // Malformed JSON makes fromJson throw, which lands in the catch below.
            T object = gson.fromJson(getPrefs(spName).getString(key, ""), type);
            if (object == null) {
                map.remove(key);
                return defaultValue;
            }
            map.put(key, object);
            return object;
        } catch (Exception e) {
            // Any exception from reading or parsing yields defaultValue and leaves no cache entry
            // for key.
            map.remove(key);
            return defaultValue;
        }
    }

    /**
     * Compares prefValue.type by identity against the wrapper classes in a fixed order; any other
     * class, including Short, goes to getObject and is read as JSON.
     */
    public static <T> T getValue(PrefValue<T> prefValue) {
        if (MossProxy.iS(new Object[]{prefValue}, null, changeQuickRedirect, true, 2015, new Class[]{PrefValue.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{prefValue}, null, changeQuickRedirect, true, 2015, new Class[]{PrefValue.class}, Object.class);
        } else if (prefValue == null) {
            return null;
        } else {
            if (prefValue.type == Boolean.class) {
                // Unboxing defaultValue throws NullPointerException if it is null; PrefValue fills
                // in a zero or false default for these wrapper types when none is given.
                return (T) Boolean.valueOf(getBoolean(prefValue.spName, prefValue.name, ((Boolean) prefValue.defaultValue).booleanValue()));
            } else if (prefValue.type == Integer.class) {
                return (T) Integer.valueOf(getInt(prefValue.spName, prefValue.name, ((Integer) prefValue.defaultValue).intValue()));
            } else {
                if (prefValue.type == Float.class) {
                    return (T) Float.valueOf(getFloat(prefValue.spName, prefValue.name, ((Float) prefValue.defaultValue).floatValue()));
                } else if (prefValue.type == Long.class) {
                    return (T) Long.valueOf(getLong(prefValue.spName, prefValue.name, ((Long) prefValue.defaultValue).longValue()));
                } else if (prefValue.type == Double.class) {
                    return (T) Double.valueOf(getDouble(prefValue.spName, prefValue.name, ((Double) prefValue.defaultValue).doubleValue()));
                } else if (prefValue.type == String.class) {
                    // String keeps its default exactly as passed, which may be null, since no
                    // unboxing happens.
                    return (T) getString(prefValue.spName, prefValue.name, (String) prefValue.defaultValue);
                } else {
                    return getObject(prefValue.spName, prefValue.name, prefValue.type, prefValue.defaultValue);
                }
            }
        }
    }

    /**
     * This and the typed getters below read SharedPreferences on every call without the cache;
     * only getObject uses it.
     */
    public static boolean getBoolean(String spName, String key, boolean defaultValue) {
        return MossProxy.iS(new Object[]{spName, key, Byte.valueOf(defaultValue ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2017, new Class[]{String.class, String.class, Boolean.TYPE}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{spName, key, Byte.valueOf(defaultValue ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2017, new Class[]{String.class, String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue() : getPrefs(spName).getBoolean(key, defaultValue);
    }

    private static int getInt(String spName, String key, int defaultValue) {
        return MossProxy.iS(new Object[]{spName, key, Integer.valueOf(defaultValue)}, null, changeQuickRedirect, true, 2018, new Class[]{String.class, String.class, Integer.TYPE}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{spName, key, Integer.valueOf(defaultValue)}, null, changeQuickRedirect, true, 2018, new Class[]{String.class, String.class, Integer.TYPE}, Integer.TYPE)).intValue() : getPrefs(spName).getInt(key, defaultValue);
    }

    private static long getLong(String spName, String key, long defaultValue) {
        return MossProxy.iS(new Object[]{spName, key, Long.valueOf(defaultValue)}, null, changeQuickRedirect, true, 2019, new Class[]{String.class, String.class, Long.TYPE}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{spName, key, Long.valueOf(defaultValue)}, null, changeQuickRedirect, true, 2019, new Class[]{String.class, String.class, Long.TYPE}, Long.TYPE)).longValue() : getPrefs(spName).getLong(key, defaultValue);
    }

    private static String getString(String spName, String key, String defaultValue) {
        return MossProxy.iS(new Object[]{spName, key, defaultValue}, null, changeQuickRedirect, true, 2020, new Class[]{String.class, String.class, String.class}, String.class) ? (String) MossProxy.aD(new Object[]{spName, key, defaultValue}, null, changeQuickRedirect, true, 2020, new Class[]{String.class, String.class, String.class}, String.class) : getPrefs(spName).getString(key, defaultValue);
    }

    private static float getFloat(String spName, String key, float defaultValue) {
        return MossProxy.iS(new Object[]{spName, key, Float.valueOf(defaultValue)}, null, changeQuickRedirect, true, 2021, new Class[]{String.class, String.class, Float.TYPE}, Float.TYPE) ? ((Float) MossProxy.aD(new Object[]{spName, key, Float.valueOf(defaultValue)}, null, changeQuickRedirect, true, 2021, new Class[]{String.class, String.class, Float.TYPE}, Float.TYPE)).floatValue() : getPrefs(spName).getFloat(key, defaultValue);
    }

    // Doubles are stored as strings.
    private static double getDouble(String spName, String key, double defaultValue) {
        if (MossProxy.iS(new Object[]{spName, key, Double.valueOf(defaultValue)}, null, changeQuickRedirect, true, 2022, new Class[]{String.class, String.class, Double.TYPE}, Double.TYPE)) {
            return ((Double) MossProxy.aD(new Object[]{spName, key, Double.valueOf(defaultValue)}, null, changeQuickRedirect, true, 2022, new Class[]{String.class, String.class, Double.TYPE}, Double.TYPE)).doubleValue();
        }
        // The default is passed in its string form, so a missing key parses back to it: 1.5
        // becomes "1.5" and returns 1.5. A non-numeric string, or a key stored with another type
        // (getString then throws ClassCastException), ends in the catch.
        try {
            return Double.parseDouble(getPrefs(spName).getString(key, String.valueOf(defaultValue)));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void setBoolean(String spName, String key, boolean value) {
        if (MossProxy.iS(new Object[]{spName, key, Byte.valueOf(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2023, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{spName, key, Byte.valueOf(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2023, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE);
        } else {
            // apply() updates the in-memory preferences at once and writes to disk later, so a
            // read right after sees the new value.
            getPrefs(spName).edit().putBoolean(key, value).apply();
        }
    }

    private static Context getContext() {
        // Every preference file is opened from the context that AppContextHolder returns.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2026, new Class[0], Context.class) ? (Context) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2026, new Class[0], Context.class) : AppContextHolder.getContext();
    }

    private static SharedPreferences getPrefs(String spName) {
        // Mode 0 is Context.MODE_PRIVATE. Android keeps one SharedPreferences instance per file
        // name, so calling this on every access does not reopen the file.
        return MossProxy.iS(new Object[]{spName}, null, changeQuickRedirect, true, 2025, new Class[]{String.class}, SharedPreferences.class) ? (SharedPreferences) MossProxy.aD(new Object[]{spName}, null, changeQuickRedirect, true, 2025, new Class[]{String.class}, SharedPreferences.class) : getContext().getSharedPreferences(spName, 0);
    }

    /**
     * Mirrors getValue's type dispatch so that each type is written with the accessor it is read
     * with; a null prefValue is ignored.
     */
    public static <T> void setValue(PrefValue<T> prefValue, T value) {
        if (MossProxy.iS(new Object[]{prefValue, value}, null, changeQuickRedirect, true, 2024, new Class[]{PrefValue.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{prefValue, value}, null, changeQuickRedirect, true, 2024, new Class[]{PrefValue.class, Object.class}, Void.TYPE);
        } else if (prefValue != null) {
            String spName = prefValue.spName;
            // Null is checked before the type branches, so removal works for every type, including
            // the wrapper types whose branches would unbox value. It clears both the cache entry
            // and the stored key.
            if (value == null) {
                Map<String, Object> cached = cache.get(spName);
                if (cached != null) {
                    cached.remove(prefValue.name);
                }
                getPrefs(spName).edit().remove(prefValue.name).apply();
            } else if (prefValue.type == Boolean.class) {
                getPrefs(spName).edit().putBoolean(prefValue.name, ((Boolean) value).booleanValue()).apply();
            } else if (prefValue.type == Integer.class) {
                getPrefs(spName).edit().putInt(prefValue.name, ((Integer) value).intValue()).apply();
            } else if (prefValue.type == Float.class) {
                getPrefs(spName).edit().putFloat(prefValue.name, ((Float) value).floatValue()).apply();
            } else if (prefValue.type == Long.class) {
                getPrefs(spName).edit().putLong(prefValue.name, ((Long) value).longValue()).apply();
            } else if (prefValue.type == Double.class) {
                // Stored through toString so getDouble can parse it back; for example, 2.5 is
                // written as "2.5".
                getPrefs(spName).edit().putString(prefValue.name, value.toString()).apply();
            } else if (prefValue.type == String.class) {
                getPrefs(spName).edit().putString(prefValue.name, (String) value).apply();
            } else {
                // The cache is updated only if this file already has a map; otherwise a later read
                // creates the map and parses the JSON written here.
                Map<String, Object> map = cache.get(spName);
                if (map != null) {
                    map.put(prefValue.name, value);
                }
                // The cache keeps the caller's object itself rather than the JSON round trip, so
                // later reads return that same instance while it stays cached.
                getPrefs(spName).edit().putString(prefValue.name, gson.toJson((Object) value)).apply();
            }
        }
    }
}
