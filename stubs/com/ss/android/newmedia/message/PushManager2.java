// Stand-in for the push library's manager: no push service is served here.
package com.ss.android.newmedia.message;

import android.content.Context;
import android.content.Intent;

import com.ss.android.pushmanager.PushConfig;
import com.ss.android.pushmanager.thirdparty.PushManager;

import org.json.JSONObject;

import java.util.Map;

/**
 * Holds the app's push dependencies. No vendor push channel is served, so every channel reports
 * as not allowed; at init the push service starts and the app's own push adapters register.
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

    public MessageConfig getMessageConfig() {
        return messageConfig;
    }

    /**
     * 1 when push channel type is allowed, else 0.
     */
    public int getAllowPushService(int type) {
        return 0;
    }

    public void onConfigUpdateSelf(Context context, Map<String, String> ssids) {
    }

    /**
     * Registers each push channel the app brings that this device can use and starts the push
     * service, as the push library does at init.
     */
    public void initOnApplication(Context context, PushConfig pushConfig) {
        PushManager.inst().registerAvailablePush(context);
        context.startService(new Intent(context, MessageReceiverService.class));
    }

    public void setPushCustomValues(boolean first, boolean second, boolean third, boolean fourth) {
    }

    public void onNotifyEnableChange(Context context, int appId, boolean enabled) {
    }

    public void onGetAppData(JSONObject data, Context context) {
    }
}
