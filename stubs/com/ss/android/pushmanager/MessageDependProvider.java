// Stand-in for the maker's push SDK holder of the app dependency; events go to the event logger.
package com.ss.android.pushmanager;

import com.ss.android.common.event.EventLogUtils;

import org.json.JSONObject;

public class MessageDependProvider {
    private static final IMessageDepend DEPEND = new IMessageDepend() {
        @Override
        public void onEventV3(String event, JSONObject params) {
            EventLogUtils.onEventV3(event, params);
        }
    };

    public static IMessageDepend getIMessageDepend() {
        return DEPEND;
    }
}
