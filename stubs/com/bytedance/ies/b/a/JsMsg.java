// Stand-in for the maker's ies-jsbridge message: one call from a page's script.
package com.bytedance.ies.b.a;

import org.json.JSONObject;

public class JsMsg {
    public String func;
    public JSONObject params;
    public String callback_id;
    public boolean needCallback;
}
