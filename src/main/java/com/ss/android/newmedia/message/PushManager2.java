// Stand-in for the push library's manager: no push service is served here.
package com.ss.android.newmedia.message;

import android.content.Context;

import java.util.Map;

/**
 * Holds the app's push dependencies. No vendor push channel is served, so every channel reports
 * as not allowed and a configuration update has no server to go to.
 */
public class PushManager2 {
    public static final PushManager2 inst = new PushManager2();

    private MessageCallback pushDepend;
    private MessageConfig messageConfig;

    public void init(MessageCallback callback, MessageConfig config) {
        this.pushDepend = callback;
        this.messageConfig = config;
    }

    public MessageCallback getPushDepend() {
        return pushDepend;
    }

    /**
     * 1 when push channel type is allowed, else 0.
     */
    public int getAllowPushService(int type) {
        return 0;
    }

    public void onConfigUpdateSelf(Context context, Map<String, String> ssids) {
    }
}
