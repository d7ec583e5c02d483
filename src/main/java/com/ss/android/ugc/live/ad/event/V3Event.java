/*
 * The builder collects a tag, an ad id, an extra value and optional JSON. build flattens them into
 * one map of strings, and sendEventV3 passes the name and map on unchanged, so one built event can
 * be sent again with the same params.
 */
package com.ss.android.ugc.live.ad.event;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One ad event in the v3 log format: the tag, ad id and extra value go in as params beside the
 * extra info's own keys, and sendEventV3 hands it to EventReporter.onEventV3.
 */
public class V3Event {
    private final String eventName;
    private final Map<String, String> params;

    private V3Event(String eventName, Map<String, String> params) {
        this.eventName = eventName;
        this.params = params;
    }

    public void sendEventV3() {
        EventReporter.onEventV3(eventName, params);
    }

    public static class Builder {
        private String tag;
        private String eventName;
        private long adId;
        private long extraValue;
        private JSONObject extraInfo;

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setAdId(long adId) {
            this.adId = adId;
            return this;
        }

        public Builder setExtraValue(long extraValue) {
            this.extraValue = extraValue;
            return this;
        }

        public Builder setExtraInfo(JSONObject extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public V3Event build() {
            Map<String, String> params = new HashMap<>();
            if (extraInfo != null) {
                // Only top-level keys are copied, each value as text. A nested object or array
                // becomes its JSON text, and a JSON null becomes "null".
                for (Iterator<String> keys = extraInfo.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, String.valueOf(extraInfo.opt(key)));
                }
            }
            // The fixed keys go in after the extra info's, so an extra key named tag, ad_id or
            // ext_value is overwritten. A tag that was never set is stored as null.
            params.put("tag", tag);
            // An ad id or extra value that was never set defaults to 0 and is sent as "0".
            params.put("ad_id", String.valueOf(adId));
            params.put("ext_value", String.valueOf(extraValue));
            return new V3Event(eventName, params);
        }
    }
}
