// Stand-in for the maker's push SDK: one third-party push channel (GCM and the like).
package com.ss.android.pushmanager.thirdparty;

import android.content.Context;

public interface IPushAdapter {
    boolean isPushAvailable(Context context, int type);

    void registerPush(Context context, int type);

    void unregisterPush(Context context, int type);

    void setAlias(Context context, String alias, int type);

    void trackPush(Context context, int type, Object extra);
}
