/*
 * Builds the table of custom Gson deserializers keyed by model type: FeedItem, LiteSettings and
 * NoticeResponse each map to their own deserializer instance.
 */
package com.ss.android.ugc.live.serializer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.notice.model.NoticeResponse;
import com.ss.android.ugc.live.serializer.deserializer.ApiResponseDeserializer;
import com.ss.android.ugc.live.serializer.deserializer.FeedItemDeserializer;
import com.ss.android.ugc.live.serializer.deserializer.LiteSettingsDeserializer;
import com.ss.android.ugc.live.setting.model.LiteSettings;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DeserializerRegistry {
    public static IMoss changeQuickRedirect;

    public Map<Type, Object> deserializers() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10417, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10417, new Class[0], Map.class);
        }
        // A fresh HashMap with new deserializer instances is built on every call, so no two
        // callers share the map or its deserializers; values are typed Object so any deserializer
        // type fits.
        Map<Type, Object> modelMap = new HashMap<>();
        modelMap.put(FeedItem.class, new FeedItemDeserializer());
        modelMap.put(LiteSettings.class, new LiteSettingsDeserializer());
        modelMap.put(NoticeResponse.class, new ApiResponseDeserializer());
        return modelMap;
    }
}
