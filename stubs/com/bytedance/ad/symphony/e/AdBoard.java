// Stand-in for the maker's ad mediation SDK ad board: the server's description of an SDK ad slot.
package com.bytedance.ad.symphony.e;

import com.bytedance.ad.symphony.request.AdRequest;

import org.json.JSONObject;

public class AdBoard implements AdRequest {
    private final JSONObject data;

    private AdBoard(JSONObject data) {
        this.data = data;
    }

    public static AdBoard parseAdBoard(JSONObject json) {
        return json == null ? null : new AdBoard(json);
    }
}
