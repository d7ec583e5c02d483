// Stand-in for the maker's ies-bridge JsCallHandler: a native method that page scripts call by name.
package com.bytedance.ies.bridge.core;

import org.json.JSONObject;

public interface JsCallHandler {
    void call(JsMessage message, JSONObject result) throws Exception;
}
