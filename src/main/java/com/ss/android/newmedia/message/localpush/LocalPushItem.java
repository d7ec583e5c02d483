package com.ss.android.newmedia.message.localpush;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One local push message from the settings data, kept as the server sent it.
 */
public class LocalPushItem {
    public final JSONObject data;

    private LocalPushItem(JSONObject data) {
        this.data = data;
    }

    /**
     * Null when content is not a JSON object.
     */
    public static LocalPushItem fromJson(String content) {
        try {
            return new LocalPushItem(new JSONObject(content));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
