/*
 * Fluent wrapper that builds a JSONObject: with starts a builder holding one pair, add, remove and
 * change edit it in place and return the same builder for chaining, create hands back the
 * underlying object, and copy makes an independent builder. JSONException from put is swallowed,
 * so a rejected pair is simply dropped.
 */
package com.ss.android.ugc.core.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
    public static IMoss changeQuickRedirect;
    JSONObject json;

    /**
     * Returns the live object, not a snapshot, so later add or remove calls on this builder also
     * change what an earlier create call returned.
     */
    public JSONObject create() {
        return this.json;
    }

    public JsonBuilder copy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2393, new Class[0], JsonBuilder.class)) {
            return (JsonBuilder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2393, new Class[0], JsonBuilder.class);
        }
        return new JsonBuilder(this.json);
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2395, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2395, new Class[0], String.class);
        }
        return this.json.toString();
    }

    /**
     * Serializes and reparses the source, so the copy shares no nested objects with it; if parsing
     * throws, the exception is swallowed and json stays null.
     */
    private JsonBuilder(JSONObject source) {
        try {
            this.json = new JSONObject(source.toString());
        } catch (JSONException e) {
        }
    }

    public JsonBuilder remove(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 2391, new Class[]{String.class}, JsonBuilder.class)) {
            return (JsonBuilder) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 2391, new Class[]{String.class}, JsonBuilder.class);
        }
        this.json.remove(key);
        return this;
    }

    private JsonBuilder(String key, Object value) {
        this.json = new JSONObject();
        add(key, value);
    }

    public static JsonBuilder with(String key, Object value) {
        if (MossProxy.iS(new Object[]{key, value}, null, changeQuickRedirect, true, 2394, new Class[]{String.class, Object.class}, JsonBuilder.class)) {
            return (JsonBuilder) MossProxy.aD(new Object[]{key, value}, null, changeQuickRedirect, true, 2394, new Class[]{String.class, Object.class}, JsonBuilder.class);
        }
        return new JsonBuilder(key, value);
    }

    /**
     * With org.json, putting a null value removes the key instead of storing it.
     */
    public JsonBuilder add(String key, Object value) {
        if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 2390, new Class[]{String.class, Object.class}, JsonBuilder.class)) {
            return (JsonBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 2390, new Class[]{String.class, Object.class}, JsonBuilder.class);
        }
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    /**
     * Removes oldKey before adding newKey, so passing the same key for both simply replaces its
     * value, and a null value leaves neither key present.
     */
    public JsonBuilder change(String oldKey, String newKey, Object value) {
        if (MossProxy.iS(new Object[]{oldKey, newKey, value}, this, changeQuickRedirect, false, 2392, new Class[]{String.class, String.class, Object.class}, JsonBuilder.class)) {
            return (JsonBuilder) MossProxy.aD(new Object[]{oldKey, newKey, value}, this, changeQuickRedirect, false, 2392, new Class[]{String.class, String.class, Object.class}, JsonBuilder.class);
        }
        this.json.remove(oldKey);
        return add(newKey, value);
    }
}
