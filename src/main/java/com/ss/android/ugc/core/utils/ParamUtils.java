/*
 * Collects string key/value pairs into a HashMap through a chained builder: with starts a fresh
 * ParamBuilder holding one pair, each append adds another pair and returns the same builder, and
 * create hands back the map.
 */
package com.ss.android.ugc.core.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a string param map.
 */
public class ParamUtils {
    /**
     * When MossProxy.iS accepts a call, the body is skipped and the value from MossProxy.aD is
     * returned instead; most methods in these files open with this same check.
     */
    public static ParamBuilder with(String key, String value) {
        if (MossProxy.iS(new Object[]{key, value}, null, changeQuickRedirect, true, 2461, new Class[]{String.class, String.class}, ParamBuilder.class)) {
            return (ParamBuilder) MossProxy.aD(new Object[]{key, value}, null, changeQuickRedirect, true, 2461, new Class[]{String.class, String.class}, ParamBuilder.class);
        }
        return new ParamBuilder().append(key, value);
    }

    public static IMoss changeQuickRedirect;

    /**
     * Fluent builder backing {@link ParamUtils#with(String, String)}.
     */
    public static class ParamBuilder {
        public static IMoss changeQuickRedirect;
        Map<String, String> params = new HashMap<>();

        /**
         * Returns the live map, not a copy, so append calls made after create still change a map
         * that was already handed out.
         */
        public Map<String, String> create() {
            return params;
        }

        public ParamBuilder append(String key, String value) {
            if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 2462, new Class[]{String.class, String.class}, ParamBuilder.class)) {
                return (ParamBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 2462, new Class[]{String.class, String.class}, ParamBuilder.class);
            }
            // A repeated key replaces its earlier value; HashMap also accepts null keys and
            // values.
            params.put(key, value);
            return this;
        }
    }
}
