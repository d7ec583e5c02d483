/*
 * Forwards statistic events to AppLog and sets AppLog up from a Configuration. sendLog picks one
 * of two formats for each event. The V2 call gets a category, label, value, extra value and extra
 * JSON, all pulled from the event's info map. The V3 call gets a JSON object built from the map's
 * String entries. init sets the app id and channel and then starts AppLog, so it has to run before
 * events are sent.
 */
package com.ss.android.statistic.applog;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.common.applog.AppLog;
import com.ss.android.common.event.EventLogUtils;
import com.ss.android.statistic.Configuration;
import com.ss.android.statistic.StatisticConstants;
import com.ss.android.statistic.StatisticEvent;

import java.util.Map;

import org.json.JSONObject;

public class AppLogChannel extends BaseLogChannel {

    @Override
    public String getId() {
        return StatisticConstants.APPLOG_CHANNEL;
    }

    @Override
    public void configure(Configuration configuration) {

    }

    @Override
    public void sendLog(StatisticEvent event) {
        String eventName = event.name;
        Map<String, Object> info = event.info;
        // An event with a null or empty name is dropped without any AppLog call.
        if (!TextUtils.isEmpty(eventName)) {
            // V2 is tested first, so an event that asks for both formats goes out only as V2.
            if (event.sendApplogV2()) {
                if (info == null) {
                    AppLog.onEvent(null, eventName);
                } else {
                    // The category is cast directly, so a non-String value under this key throws
                    // ClassCastException; the other fields fall back to null or 0 instead.
                    String category = (String) info.get(StatisticConstants.CATERGORY_TAG);
                    Object object = info.get(StatisticConstants.LABEL_TAG);
                    String label = object instanceof String ? (String) object : null;
                    object = info.get(StatisticConstants.VALUE_TAG);
                    // Only a boxed Long counts here: an Integer 5 stored under this key yields a
                    // value of 0.
                    long value = object instanceof Long ? (long) object : 0;
                    object = info.get(StatisticConstants.EXTEND_VALUE_TAG);
                    long extValue = object instanceof Long ? (long) object : 0;
                    object = info.get(StatisticConstants.EXTEND_JSON_TAG);
                    JSONObject extJson = object instanceof JSONObject ? (JSONObject) object : null;

                    AppLog.onEvent(null, category, eventName, label, value, extValue, extJson);
                }
            } else if (event.sendApplogV3()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    if (info != null) {
                        for (Map.Entry<String, Object> entry : info.entrySet()) {
                            // Non-String values are skipped, so a map of {a:"x", b:3} becomes
                            // {"a":"x"}.
                            if (entry != null && entry.getValue() instanceof String) {
                                if (entry.getKey() instanceof String) {
                                    jsonObject.put(entry.getKey(), entry.getValue());
                                }
                            }
                        }
                    }
                } catch (Throwable throwable) {
                }
                EventLogUtils.onEventV3(event.name, jsonObject);
            }
        }
    }

    @Override
    public void init(Context context, Configuration configuration) {
        AppLog.setAppId(configuration.aid);
        AppLog.setChannel(configuration.channel);
        AppLog.init(context, configuration.isAutoActive, configuration.mUrlConfig);
    }
}
