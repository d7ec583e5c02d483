// Stand-in for the maker's crash SDK check that the common parameters carry the app and device ids.
package com.bytedance.crash.params;

import java.util.Map;

public class ParamsValidator {
    public static boolean unavailableParams(Map<String, Object> params) {
        return params == null || isEmpty(params.get("aid")) || isEmpty(params.get("device_id"));
    }

    private static boolean isEmpty(Object value) {
        return value == null || String.valueOf(value).isEmpty();
    }
}
