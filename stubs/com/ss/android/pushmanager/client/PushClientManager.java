// Stand-in for the maker's push client: hands the app's push settings on to PushSetting.
package com.ss.android.pushmanager.client;

import android.content.Context;

import com.ss.android.pushmanager.setting.PushSetting;

import org.json.JSONObject;

public class PushClientManager {
    private static final PushClientManager INSTANCE = new PushClientManager();

    public static PushClientManager getInstance() {
        return INSTANCE;
    }

    public void notifyAllowNetwork(Context context, boolean allow) {
        PushSetting.getInstance().setAllowNetwork(allow);
    }

    public void notifyShutPushOnStopService(Context context, boolean shut) {
        PushSetting.getInstance().setShutPushOnStopService(shut);
    }

    public void notifyAllowSettingsNotifyEnable(Context context, boolean allow) {
        PushSetting.getInstance().setAllowSettingsNotifyEnable(allow);
    }

    public void notifyUninstallQuestionUrl(Context context, String url) {
        PushSetting.getInstance().setUninstallQuestionUrl(url);
    }

    public void notifyAllowOffAlive(Context context, boolean allow) {
        PushSetting.getInstance().setAllowOffAlive(allow);
    }

    public void setSetinggsData(Context context, JSONObject settings) {
        PushSetting.getInstance().setSettingsData(settings);
    }
}
