package com.bytedance.dataplatform;

import java.lang.reflect.Type;

/**
 * Turns experiment values into JSON and back.
 */
public interface JsonConverter {
    String object2Json(Object value);

    <T> T parseObject(String json, Type type);
}
