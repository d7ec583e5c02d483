package com.ss.android.ugc.live.setting.model;

import org.json.JSONObject;

/**
 * A settings payload as the server sent it, kept as its raw JSON object.
 */
public class LiteSettings {
    public JSONObject raw;
}
