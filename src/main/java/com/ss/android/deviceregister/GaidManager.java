/*
 * Caches the Google advertising id for the process. A value fetched through GaidFetcher is
 * preferred, and the copy stored as "google_aid" in the applog stats preferences is the fallback.
 * A fetched value that differs from the stored one is written back. clearSp removes only the
 * stored copy, not the in-memory cache.
 */
package com.ss.android.deviceregister;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.deviceregister.hwid.SpConfig;
import com.ss.android.deviceregister.sysprop.GaidFetcher;

public class GaidManager {
    /**
     * Volatile so that the unlocked first check sees a value written inside the lock.
     */
    private static volatile String cachedGaid;

    public static void clearSp(Context context) {
        SpConfig.getApplogStatsSp(context).edit().remove("google_aid").apply();
    }

    public static String getGaid(Context context) {
        // An empty result is never treated as cached: if the fetch and the stored copy are both
        // empty, the next call fetches again.
        if (StringUtils.isEmpty(cachedGaid)) {
            synchronized (GaidManager.class) {
                if (StringUtils.isEmpty(cachedGaid)) {
                    String gAid = GaidFetcher.getGaid(context);
                    if (StringUtils.isEmpty(gAid)) {
                        gAid = SpConfig.getApplogStatsSp(context).getString("google_aid", null);
                    } else if (!TextUtils.equals(SpConfig.getApplogStatsSp(context).getString("google_aid", null), gAid)) {
                        saveGaid(context, gAid);
                    }
                    cachedGaid = gAid;
                }
            }
        }
        return cachedGaid;
    }

    private static void saveGaid(Context context, String gAid) {
        // This guard also covers a null context; getGaid only passes non-empty ids.
        if (!StringUtils.isEmpty(gAid) && context != null) {
            SpConfig.getApplogStatsSp(context).edit().putString("google_aid", gAid).apply();
        }
    }
}
