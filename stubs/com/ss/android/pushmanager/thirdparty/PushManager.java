// Stand-in for the maker's third-party push manager; no third-party push channel is available here.
package com.ss.android.pushmanager.thirdparty;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager inst() {
        return INSTANCE;
    }

    public boolean isPushAvailable(Context context, int type) {
        return false;
    }

    public void registerPush(Context context, int type) {
    }
}
