// Stand-in for the maker's network stack: keeps the device's session ids that requests carry.
package com.bytedance.ttnet.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SsidUtils {
    private static final Map<String, String> SSIDS = new HashMap<>();

    private SsidUtils() {
    }

    public static void saveSSIDs(Context context, Map<String, String> ssids) {
        if (ssids == null) {
            return;
        }
        synchronized (SSIDS) {
            SSIDS.putAll(ssids);
        }
    }
}
