// Stand-in for the maker's push client: reports push clicks and arrivals as events.
package com.ss.android.pushmanager.client;

import android.content.Context;

import com.ss.android.pushmanager.IExtraMessageDepend;
import com.ss.android.pushmanager.MessageDependProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageAppManager {
    private static final MessageAppManager INSTANCE = new MessageAppManager();
    private IExtraMessageDepend extraMessageDepend;

    public static MessageAppManager inst() {
        return INSTANCE;
    }

    public void setIExtraMessageDepend(IExtraMessageDepend depend) {
        this.extraMessageDepend = depend;
    }

    public void trackClickPush(Context context, long msgId, boolean fromNotification, String postBack, JSONObject extra) {
        JSONObject params = extra != null ? extra : new JSONObject();
        try {
            params.put("rule_id", msgId);
            params.put("click_position", fromNotification ? "notify" : "alert");
            if (postBack != null) {
                params.put("post_back", postBack);
            }
        } catch (JSONException ignored) {
        }
        MessageDependProvider.getIMessageDepend().onEventV3("push_click", params);
    }

    public void trackPush(Context context, int from, String extra) {
        JSONObject params = new JSONObject();
        try {
            params.put("from", from);
            params.put("extra", extra);
        } catch (JSONException ignored) {
        }
        MessageDependProvider.getIMessageDepend().onEventV3("push_track", params);
    }
}
