// Stand-in for the maker's push SDK: what the push SDK asks of the app (event logging).
package com.ss.android.pushmanager;

import org.json.JSONObject;

public interface IMessageDepend {
    void onEventV3(String event, JSONObject params);
}
