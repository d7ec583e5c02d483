// Stand-in for the maker's push SDK: the app's callbacks for push start-up and opened push URLs.
package com.ss.android.pushmanager.app;

import android.content.Context;

public interface PushAppCallback {
    void initCommon(Context context);

    void initInMainProcess(Context context);

    void initInPushProcess(Context context);

    void handleOpenUrl(String url);

    void onDeviceIdChanged(Context context, String deviceId, String installId);
}
