// Stand-in for the maker's ies-util SharedPrefHelper: chained reads and writes of one SharedPreferences file.
package com.bytedance.ies.utility;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SharedPrefHelper {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private SharedPrefHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The app's default preferences file. */
    public static SharedPrefHelper from(Context context) {
        return from(context, context.getPackageName() + "_preferences");
    }

    public static SharedPrefHelper from(Context context, String name) {
        return new SharedPrefHelper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    /** Stages the value by its type (null removes the key); end() writes what was staged. */
    public SharedPrefHelper put(String key, Object value) {
        SharedPreferences.Editor e = editor();
        if (value == null) {
            e.remove(key);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            e.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            e.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Set) {
            e.putStringSet(key, (Set<String>) value);
        } else {
            e.putString(key, value.toString());
        }
        return this;
    }

    public void putEnd(String key, Object value) {
        put(key, value).end();
    }

    public SharedPrefHelper clear() {
        editor().clear();
        return this;
    }

    public void end() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    public String getString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int getInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long getLong(String key, long defaultValue) {
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        try {
            return prefs.getStringSet(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
