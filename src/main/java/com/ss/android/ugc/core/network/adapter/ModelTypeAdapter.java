package com.ss.android.ugc.core.network.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.RequestError;

import java.lang.reflect.Type;

/**
 * Reads an ApiResponse (a list in "data") with the given Gson. A non-zero status_code means "data"
 * holds a RequestError: it becomes error, and data stays null.
 */
public class ModelTypeAdapter implements JsonDeserializer<ApiResponse> {
    private final Gson gson;

    public ModelTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ApiResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement error = errorData(json);
        if (error == null) {
            return gson.fromJson(json, typeOfT);
        }
        JsonObject rest = json.getAsJsonObject().deepCopy();
        rest.remove("data");
        ApiResponse response = gson.fromJson(rest, typeOfT);
        response.error = gson.fromJson(error, RequestError.class);
        return response;
    }

    /**
     * The "data" of a response whose status_code is not 0 (JsonNull when it has none); null for a
     * successful response.
     */
    static JsonElement errorData(JsonElement json) {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        JsonElement status = object.get("status_code");
        if (status == null || !status.isJsonPrimitive() || status.getAsInt() == 0) {
            return null;
        }
        JsonElement data = object.get("data");
        return data == null ? JsonNull.INSTANCE : data;
    }
}
