// Stand-in for the maker's ies-bridge JsMessage: one call from a page's script.
package com.bytedance.ies.bridge.core;

import org.json.JSONObject;

public class JsMessage {
    public String func;
    public JSONObject params;
    public String callback_id;
}
