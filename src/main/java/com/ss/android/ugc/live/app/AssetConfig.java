/*
 * Loads the ss.properties asset once into a process-wide Properties object and serves typed reads
 * from it. inst builds the single instance lazily with double-checked locking. Every getter goes
 * through lookup, which returns null for a missing key. The typed getters then fall back to the
 * caller's default when the stored value has the wrong type or cannot be parsed. Each public
 * method first offers the call to the patch hook and returns the hook's result if it takes the
 * call.
 */
package com.ss.android.ugc.live.app;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * This class handles configs
 */
public class AssetConfig {

    // Patch hook: when a patch applies, MossProxy handles the call instead.
    public static IMoss changeQuickRedirect;

    /**
     * Volatile so the double-checked read in inst sees a fully built object; it stays null as long
     * as loading the asset fails.
     */
    private static volatile AssetConfig instance;

    private Properties properties = new Properties();

    /**
     * The stream is closed in finally even when load throws; the IOException then propagates to
     * inst, which drops it.
     */
    private AssetConfig(Context context) throws IOException {
        InputStream in = context.getApplicationContext().getAssets().open("ss.properties");
        try {
            properties.load(in);
        } finally {
            in.close();
        }
    }

    /**
     * Returns the raw stored value, or null when the key is absent; any exception thrown during
     * the read, such as one from a null key, also yields null.
     */
    private Object lookup(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 3839, new Class[]{String.class}, Object.class)) {
            return (Object) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 3839, new Class[]{String.class}, Object.class);
        }
        Object value = null;
        try {
            if (properties.containsKey(key)) {
                value = properties.get(key);
            }
            Logger.debug();
        } catch (Exception e) {
            value = null;
        }
        return value;
    }

    public Object get(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 3843, new Class[]{String.class}, Object.class)) {
            return (Object) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 3843, new Class[]{String.class}, Object.class);
        }
        return lookup(key);
    }

    public String getString(String key, String defValue) {
        if (MossProxy.iS(new Object[]{key, defValue}, this, changeQuickRedirect, false, 3840, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key, defValue}, this, changeQuickRedirect, false, 3840, new Class[]{String.class, String.class}, String.class);
        }
        Object value = lookup(key);
        if (value instanceof String) {
            return (String) value;
        }
        return defValue;
    }

    /**
     * Accepts a Boolean as is, or a String compared case-insensitively after trimming: " TRUE"
     * gives true, while "yes" or an absent key gives defValue.
     */
    public Boolean getBoolean(String key, Boolean defValue) {
        if (MossProxy.iS(new Object[]{key, defValue}, this, changeQuickRedirect, false, 3842, new Class[]{String.class, Boolean.class}, Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{key, defValue}, this, changeQuickRedirect, false, 3842, new Class[]{String.class, Boolean.class}, Boolean.class);
        }
        Object value = lookup(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            if ("true".equalsIgnoreCase(s)) {
                return Boolean.TRUE;
            }
            if ("false".equalsIgnoreCase(s)) {
                return Boolean.FALSE;
            }
        }
        return defValue;
    }

    /**
     * Accepts an Integer or a String parsed after trimming, so " 42 " gives 42, while "4x" or an
     * overflowing "9999999999" throws NumberFormatException and gives defValue.
     */
    public int getInt(String key, int defValue) {
        if (MossProxy.iS(new Object[]{key, Integer.valueOf(defValue)}, this, changeQuickRedirect, false, 3841, new Class[]{String.class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{key, Integer.valueOf(defValue)}, this, changeQuickRedirect, false, 3841, new Class[]{String.class, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        Object value = lookup(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    /**
     * May return null: if opening or loading the asset throws, the exception is dropped, instance
     * stays null and the next call tries again, so callers must handle a null result.
     */
    public static AssetConfig inst(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3838, new Class[]{Context.class}, AssetConfig.class)) {
            return (AssetConfig) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3838, new Class[]{Context.class}, AssetConfig.class);
        }
        if (instance == null) {
            synchronized (AssetConfig.class) {
                if (instance == null) {
                    try {
                        instance = new AssetConfig(context);
                    } catch (Exception e) {}
                }
            }
        }
        return instance;
    }
}
