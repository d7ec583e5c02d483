/*
 * Wraps the settings JSON in a LiteSettings by converting the Gson tree to an org.json JSONObject
 * stored in raw. deserialize delegates to deserializeSettings, whose parse step never lets an
 * exception escape: a LiteSettings is returned either way.
 */
package com.ss.android.ugc.live.serializer.deserializer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.ss.android.ugc.live.setting.model.LiteSettings;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class LiteSettingsDeserializer implements JsonDeserializer {
    public static IMoss changeQuickRedirect;

    public LiteSettings deserializeSettings(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (MossProxy.iS(new Object[]{json, typeOfT, context}, this, changeQuickRedirect, false, 10422, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, LiteSettings.class)) {
            return (LiteSettings) MossProxy.aD(new Object[]{json, typeOfT, context}, this, changeQuickRedirect, false, 10422, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, LiteSettings.class);
        }
        LiteSettings settings = new LiteSettings();
        try {
            // The tree is written back to text and reparsed by org.json; a JSON array, primitive
            // or null makes the constructor throw, leaving raw unset.
            settings.raw = new JSONObject(json.toString());
            json.getAsJsonObject();
            return settings;
        } catch (Exception e) {
            return settings;
        }
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (MossProxy.iS(new Object[]{jsonElement, type, jsonDeserializationContext}, this, changeQuickRedirect, false, 10423, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, Object.class)) {
            return MossProxy.aD(new Object[]{jsonElement, type, jsonDeserializationContext}, this, changeQuickRedirect, false, 10423, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, Object.class);
        }
        return deserializeSettings(jsonElement, type, jsonDeserializationContext);
    }
}
