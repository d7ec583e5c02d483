/*
 * Converts between JSON text and Java objects through one shared Gson instance. parseObject
 * targets a Class and parse targets a generic Type, while toJSONString writes JSON. Each method
 * first calls MossProxy.iS; when that returns true, it returns the MossProxy.aD result and skips
 * its own body.
 */
package com.ss.android.ugc.core.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtils {
    public static IMoss changeQuickRedirect;
    /**
     * Gson instances are thread-safe, so this single static instance can serve concurrent callers.
     */
    private static Gson gson = new Gson();

    public static <T> T parseObject(String json, final Class<T> clazz) {
        if (MossProxy.iS(new Object[]{json, clazz}, null, changeQuickRedirect, true, 2397, new Class[]{String.class, Class.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{json, clazz}, null, changeQuickRedirect, true, 2397, new Class[]{String.class, Class.class}, Object.class);
        } else {
            // Null and "" both short-circuit to null before Gson is reached.
            if (TextUtils.isEmpty(json)) {
                return null;
            } else {
                try {
                    return gson.fromJson(json, clazz);
                } catch (Throwable t) {
                    // Any failure, Errors included, is rethrown wrapped in JsonParseException, so
                    // callers see one unchecked type.
                    throw new JsonParseException(t);
                }
            }
        }

    }

    public static <T> T parse(String jsonStr, Type type) {
        T result = null;
        if (MossProxy.iS(new Object[]{jsonStr, type}, null, changeQuickRedirect, true, 2398, new Class[]{String.class, Type.class}, Object.class)) {
            return (T)MossProxy.aD(new Object[]{jsonStr, type}, null, changeQuickRedirect, true, 2398, new Class[]{String.class, Type.class}, Object.class);
        } else {
            // Unlike parseObject, only null is filtered here, so an empty string still reaches
            // Gson. Only Exception is caught, so an Error still propagates.
            if (null != jsonStr) {
                try {
                    result = gson.fromJson(jsonStr, type);
                } catch (Exception e) {
                    // 解析失败时返回 null
                }
            }
            return result;
        }

    }


    public static String toJSONString(Object object) {
        if (MossProxy.iS(new Object[]{object}, null, changeQuickRedirect, true, 2396, new Class[]{Object.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{object}, null, changeQuickRedirect, true, 2396, new Class[]{Object.class}, String.class);
        }
        try {
            // A null object yields an empty string rather than JSON text.
            if (object == null) {
                return "";
            }
            return gson.toJson(object);
        } catch (Throwable ex) {
            throw new JsonParseException(ex);
        }
    }
}
