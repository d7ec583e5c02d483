// Stand-in for the maker's third-party push manager: it finds the push adapter the app brings for each channel by its class name.
package com.ss.android.pushmanager.thirdparty;

import android.content.Context;
import android.util.SparseArray;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    /** The adapters the app may bring, by push type; 5 is GCM. */
    private static final SparseArray<String> ADAPTERS = new SparseArray<>();

    static {
        ADAPTERS.put(5, "com.jalnelin.GCMPushAdapter");
    }

    public static PushManager inst() {
        return INSTANCE;
    }

    /** The app's adapter for the type, or null when the app brings none. */
    private static IPushAdapter adapter(int type) {
        try {
            return (IPushAdapter) Class.forName(ADAPTERS.get(type)).newInstance();
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    public boolean isPushAvailable(Context context, int type) {
        IPushAdapter adapter = adapter(type);
        return adapter != null && adapter.isPushAvailable(context, type);
    }

    public void registerPush(Context context, int type) {
        IPushAdapter adapter = adapter(type);
        if (adapter != null) {
            adapter.registerPush(context, type);
        }
    }

    /** Registers every adapter the app brings that this device can use. */
    public void registerAvailablePush(Context context) {
        for (int i = 0; i < ADAPTERS.size(); i++) {
            if (isPushAvailable(context, ADAPTERS.keyAt(i))) {
                registerPush(context, ADAPTERS.keyAt(i));
            }
        }
    }
}
