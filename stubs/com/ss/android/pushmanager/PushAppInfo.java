// Stand-in for the maker's push SDK: the app's description that the push SDK reads (its config under every name the code gives it).
package com.ss.android.pushmanager;

import android.content.Context;

public interface PushAppInfo extends PushConfig, PushManagerConfig, AppInfoProvider, PushManagerService {
    int getAid();

    String getAppName();

    Context getContext();

    String getTweakedChannel();

    int getUpdateVersionCode();

    String getVersion();

    int getVersionCode();
}
