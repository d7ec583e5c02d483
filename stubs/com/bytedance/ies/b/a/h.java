// Stand-in for the maker's ies-jsbridge obfuscated b.a.h (JsMsg): one call from a page's script.
package com.bytedance.ies.b.a;

import org.json.JSONObject;

public class h {
    public String func;
    public JSONObject params;
    public String callback_id;
    public boolean needCallback;
}
