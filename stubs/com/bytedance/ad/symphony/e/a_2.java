// Stand-in for the maker's obfuscated ad mediation SDK ad board: the server's description of an SDK ad slot.
package com.bytedance.ad.symphony.e;

import com.bytedance.ad.symphony.request.AdRequest;

import org.json.JSONObject;

public class a_2 implements AdRequest {
    private final JSONObject data;

    private a_2(JSONObject data) {
        this.data = data;
    }

    public static a_2 parseAdBoard(JSONObject json) {
        return json == null ? null : new a_2(json);
    }
}
