package com.bytedance.ies.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bytedance.ies.api.exceptions.local.JSONParseException;

import java.util.List;

/**
 * Turns the data of an API answer into model objects (fastjson, by the names the models' @JSONField give).
 */
final class JsonParser {
    private JsonParser() {
    }

    static <T> T parseObject(String json, Class<T> clazz) throws JSONParseException {
        try {
            return JSON.parseObject(json, clazz);
        } catch (JSONException e) {
            throw new JSONParseException();
        }
    }

    static <T> List<T> parseArray(String json, Class<T> clazz) throws JSONParseException {
        try {
            return JSON.parseArray(json, clazz);
        } catch (JSONException e) {
            throw new JSONParseException();
        }
    }
}
