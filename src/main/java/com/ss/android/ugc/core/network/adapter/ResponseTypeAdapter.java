/*
 * Does for ApiResponse2 what ModelTypeAdapter does for ApiResponse, and shares its errorData
 * check. A successful body goes to the given Gson whole. A failed body is read twice: once without
 * "data" for the other fields, and once with "data" alone as the RequestError.
 */
package com.ss.android.ugc.core.network.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.RequestError;

import java.lang.reflect.Type;

/**
 * Reads an ApiResponse2 with the given Gson. A non-zero status_code means "data" holds a
 * RequestError: it becomes error, and data stays null.
 */
public class ResponseTypeAdapter implements JsonDeserializer<ApiResponse2> {
    /**
     * This Gson must not route ApiResponse2 back to this adapter, or fromJson would call
     * deserialize again without end.
     */
    private final Gson gson;

    public ResponseTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ApiResponse2 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement error = ModelTypeAdapter.errorData(json);
        if (error == null) {
            return gson.fromJson(json, typeOfT);
        }
        // The deep copy leaves the caller's tree intact. Removing "data" keeps Gson from reading
        // the error object into the typed data field.
        JsonObject rest = json.getAsJsonObject().deepCopy();
        rest.remove("data");
        ApiResponse2 response = gson.fromJson(rest, typeOfT);
        response.error = gson.fromJson(error, RequestError.class);
        return response;
    }
}
