/*
 * Null-safe checks on org.json arrays and objects; for each type hasData and isEmpty are exact
 * opposites, with null counted as empty.
 */
package com.bytedance.framwork.core.util;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    public static boolean hasData(JSONArray array) {
        return array != null && array.length() > 0;
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean hasData(JSONObject object) {
        return object != null && object.length() > 0;
    }

    public static boolean isEmpty(JSONObject object) {
        return object == null || object.length() == 0;
    }
}
