/*
 * Describes one stored preference, giving its file, key, type and default, and forwards reads and
 * writes to PrefStore. Constructors without a file name use "live-app-core", and constructors that
 * take a default use the default's runtime class as the type.
 */
package com.ss.android.ugc.core.prefs;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class PrefValue<T> {
    public static IMoss changeQuickRedirect;
    public String spName;
    public String name;
    /**
     * Left null by the constructor only for types other than the numeric and Boolean wrappers it
     * fills in, such as String.
     */
    public T defaultValue;
    /**
     * PrefStore compares this by identity to choose how the value is stored and parsed.
     */
    public Class<T> type;

    public T getValue() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2013, new Class[0], Object.class)) {
            return (T) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2013, new Class[0], Object.class);
        }
        // Each call goes to PrefStore, which reads SharedPreferences again unless the type is
        // handled through its JSON cache.
        return PrefStore.getValue(this);
    }

    public void setValue(T value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 2014, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 2014, new Class[]{Object.class}, Void.TYPE);
        } else {
            PrefStore.setValue(this, value);
        }
    }

    public PrefValue(String name, Class<T> type) {
        this("live-app-core", name, type, null);
    }

    /**
     * defaultValue must not be null, because its getClass() supplies the type; passing Integer 5
     * gives type Integer.class and default 5.
     */
    public PrefValue(String name, T defaultValue) {
        this("live-app-core", name, (Class) defaultValue.getClass(), defaultValue);
    }

    public PrefValue(String spName, String name, Class<T> type) {
        this(spName, name, type, null);
    }

    public PrefValue(String spName, String name, T defaultValue) {
        this(spName, name, (Class) defaultValue.getClass(), defaultValue);
    }

    private PrefValue(String spName, String name, Class<T> type, T defaultValue) {
        this.spName = spName;
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = type;
        // Primitive wrapper types fall back to a zero/false default when none is given.
        if (defaultValue == null) {
            if (this.type == Integer.class) {
                this.defaultValue = (T) Integer.valueOf(0);
            } else if (this.type == Short.class) {
                // Short gets a zero default here, but PrefStore has no Short branch, so such a
                // value is stored and read as JSON.
                this.defaultValue = (T) Short.valueOf((short) 0);
            } else if (this.type == Long.class) {
                this.defaultValue = (T) Long.valueOf(0L);
            } else if (this.type == Double.class) {
                this.defaultValue = (T) Double.valueOf(0.0d);
            } else if (this.type == Float.class) {
                this.defaultValue = (T) Float.valueOf(0.0f);
            } else if (this.type == Boolean.class) {
                this.defaultValue = (T) Boolean.valueOf(false);
            }
        }
    }
}
