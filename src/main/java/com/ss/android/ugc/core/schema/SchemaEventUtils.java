/*
 * Carries analytics parameters inside schema URLs as a JSON object in the hotsoon_event_info query
 * parameter, and logs events built from them. getEventSchemaUrl writes that parameter, and
 * getEventInfo reads it back through getQueryValue. onEventV3 merges it with the caller's
 * parameters and some schema query values, then passes the event to EventLogger. Failures are
 * swallowed: readers fall back to an empty map or null, the writer returns the input URL, and the
 * logger sends nothing.
 */
package com.ss.android.ugc.core.schema;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.core.monitor.EventLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class SchemaEventUtils {
    // Patch redirect consulted before each method body runs.
    public static IMoss changeQuickRedirect;

    public static String encode(String s) {
        if (MossProxy.iS(new Object[]{s}, null, changeQuickRedirect, true, 2042, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{s}, null, changeQuickRedirect, true, 2042, new Class[]{String.class}, String.class);
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * The body never returns null: an absent parameter, JSON null, malformed JSON or a bad URI all
     * give a new empty HashMap. onEventV3 relies on this because it mutates the result.
     */
    public static final Map<String, String> getEventInfo(String schema) {
        if (MossProxy.iS(new Object[]{schema}, null, changeQuickRedirect, true, 2041, new Class[]{String.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{schema}, null, changeQuickRedirect, true, 2041, new Class[]{String.class}, Map.class);
        }
        try {
            Map result = (Map) JSON.parseObject(getQueryValue(Uri.parse(schema), "hotsoon_event_info"), Map.class);
            return result != null ? result : new HashMap();
        } catch (Exception e) {
            return new HashMap();
        }
    }

    public static final String getEventSchemaUrl(String schema, Map<String, String> info) {
        if (MossProxy.iS(new Object[]{schema, info}, null, changeQuickRedirect, true, 2040, new Class[]{String.class, Map.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{schema, info}, null, changeQuickRedirect, true, 2040, new Class[]{String.class, Map.class}, String.class);
        }
        try {
            // The JSON is URL-encoded here before UrlBuilder receives it; any exception returns
            // the schema without the parameter.
            String jsonEventInfo = URLEncoder.encode(JSON.toJSONString(info), "UTF-8");
            UrlBuilder builder = new UrlBuilder(schema);
            builder.addParam("hotsoon_event_info", jsonEventInfo);
            return builder.build();
        } catch (Exception e) {
            return schema;
        }
    }

    public static final String getQueryValue(Uri uri, String key) {
        if (MossProxy.iS(new Object[]{uri, key}, null, changeQuickRedirect, true, 2039, new Class[]{Uri.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{uri, key}, null, changeQuickRedirect, true, 2039, new Class[]{Uri.class, String.class}, String.class);
        }
        String returnValue = null;
        try {
            // getQueryParameter already decodes once, and the next line decodes again. A missing
            // key leaves null, so decode throws and null is returned. If the once-decoded text
            // holds a bad escape such as "%zz", decode throws after assignment and the
            // once-decoded text is returned.
            returnValue = uri.getQueryParameter(key);
            returnValue = URLDecoder.decode(returnValue, "UTF-8");
        } catch (Exception e) {
        }
        return returnValue;
    }

    /**
     * Here event is a schema URL. Example: embedded info {"event":"click","a":"1"} with params
     * {"a":"2"} and source=push in the query logs "click" with {a:2, source:push}. Params override
     * embedded values, and the URL's account_type and source override both.
     */
    public static void onEventV3(String event, Map<String, String> params) {
        if (MossProxy.iS(new Object[]{event, params}, null, changeQuickRedirect, true, 2043, new Class[]{String.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, null, changeQuickRedirect, true, 2043, new Class[]{String.class, Map.class}, Void.TYPE);
            return;
        }
        try {
            Map<String, String> eventInfo = getEventInfo(event);
            eventInfo.putAll(params);
            // Removing the name keeps it out of the sent parameters; without it nothing is logged.
            // A null params map throws at putAll and is swallowed, so nothing is logged either.
            String eventName = eventInfo.remove("event");
            if (!TextUtils.isEmpty(eventName)) {
                Uri uri = Uri.parse(event);
                String accountType = getQueryValue(uri, "account_type");
                if (!TextUtils.isEmpty(accountType)) {
                    eventInfo.put("account_type", accountType);
                }
                String source = getQueryValue(uri, "source");
                if (!TextUtils.isEmpty(source)) {
                    eventInfo.put("source", source);
                }
                EventLogger.onEventV3(eventName, eventInfo);
            }
        } catch (Exception e) {
        }
    }
}
