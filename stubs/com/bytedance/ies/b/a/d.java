// Stand-in for the maker's ies-jsbridge obfuscated b.a.d: a native method that page scripts call by name.
package com.bytedance.ies.b.a;

import org.json.JSONObject;

public interface d {
    /** Handles the call; what it puts in result goes back to the page's callback. */
    void call(h msg, JSONObject result) throws Exception;
}
