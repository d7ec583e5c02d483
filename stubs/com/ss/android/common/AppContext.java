// Stand-in for the maker's common SDK interface that describes the running app (ids, version, channel).
package com.ss.android.common;

public interface AppContext extends CommonContext, AppInfoProvider, AppKeyProvider, DeviceInfoService, CommonConfig,
        UpdateDependency {
    int getAid();

    String getAppName();

    String getTweakedChannel();
}
