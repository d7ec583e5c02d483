package com.bytedance.ies.api;

import com.bytedance.ies.api.exceptions.local.JSONParseException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Turns the data of an API answer into model objects (Gson, by the models' field names).
 */
final class JsonParser {
    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    static <T> T parseObject(String json, Class<T> clazz) throws JSONParseException {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            throw new JSONParseException();
        }
    }

    static <T> List<T> parseArray(String json, Class<T> clazz) throws JSONParseException {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (JsonParseException e) {
            throw new JSONParseException();
        }
    }
}
