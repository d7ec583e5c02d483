/*
 * Turns a JSON response into a NoticeResponse and, when its status code is nonzero, also parses
 * the "data" object into a RequestError stored on the response. deserialize delegates straight to
 * deserializeResponse.
 */
package com.ss.android.ugc.live.serializer.deserializer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.ss.android.ugc.core.model.RequestError;
import com.ss.android.ugc.live.notice.model.NoticeResponse;

import java.lang.reflect.Type;

public class ApiResponseDeserializer implements JsonDeserializer {
    public static IMoss changeQuickRedirect;
    /**
     * A plain Gson with no registered adapters, so parsing the response type here does not route
     * back into this deserializer.
     */
    private final Gson gson = new Gson();

    public NoticeResponse deserializeResponse(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (MossProxy.iS(new Object[]{json, typeOfT, context}, this, changeQuickRedirect, false, 10424, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, NoticeResponse.class)) {
            return (NoticeResponse) MossProxy.aD(new Object[]{json, typeOfT, context}, this, changeQuickRedirect, false, 10424, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, NoticeResponse.class);
        }
        // The cast expects typeOfT to be NoticeResponse or a subtype, which is the type
        // DeserializerRegistry maps to this class.
        NoticeResponse response = (NoticeResponse) this.gson.fromJson(json, typeOfT);
        // Status 0 leaves error untouched; any other value, e.g. 1, reads the error from "data",
        // and if "data" is absent Gson returns null for error. A json that is not an object makes
        // getAsJsonObject throw.
        if (response.statusCode != 0) {
            response.error = (RequestError) this.gson.fromJson(json.getAsJsonObject().get("data"), RequestError.class);
        }
        return response;
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (MossProxy.iS(new Object[]{jsonElement, type, jsonDeserializationContext}, this, changeQuickRedirect, false, 10425, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, Object.class)) {
            return MossProxy.aD(new Object[]{jsonElement, type, jsonDeserializationContext}, this, changeQuickRedirect, false, 10425, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, Object.class);
        }
        return deserializeResponse(jsonElement, type, jsonDeserializationContext);
    }
}
