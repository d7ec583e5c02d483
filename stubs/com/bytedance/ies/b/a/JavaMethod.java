// Stand-in for the maker's ies-jsbridge native method: a method that page scripts call by name.
package com.bytedance.ies.b.a;

import org.json.JSONObject;

public interface JavaMethod {
    /** Handles the call; what it puts in result goes back to the page's callback. */
    void call(JsMsg msg, JSONObject result) throws Exception;
}
